package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Kept at runtime so the encoding can be read by reflection on method parameters.
 */
@Documented
@Target({ ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface StringEncoding {
	/**
	 * The encoding of the string value. Defaults to {@code binary}.
	 */
	String encoding() default "binary";
}
