/*
 * Gson TypeAdapterFactory and field filter that decides which classes and fields are left out of
 * JSON conversion. create checks a type against the class-level rules (version annotations, inner
 * classes, anonymous or local classes) and against the exclusion strategies for each direction. It
 * returns null for types it never skips, so Gson falls back to other factories. excludeField
 * applies the same kind of checks to single fields and adds modifier, synthetic and Expose rules.
 * All settings are public mutable fields, and clone returns a shallow copy through Object.clone.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.ExclusionStrategy;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.Until;
import com.google.gson.Gson;

public final class Excluder implements TypeAdapterFactory, Cloneable {
  /**
   * -1 marks that no version is set; with it, the Ratio and Until checks below are skipped.
   */
  private static final double IGNORE_VERSIONS = -1.0d;
    public static final Excluder DEFAULT = new Excluder();
    /**
     * Starts at IGNORE_VERSIONS. A real version excludes classes and fields whose Ratio value is
     * above it or whose Until value is at or below it.
     */
    public double version = -1.0D;
    // transient | static
    public int modifiers = 136;
    public boolean serializeInnerClasses = true;
    /**
     * When true, a field is kept only if it carries an Expose annotation that allows the current
     * direction.
     */
    public boolean requireExpose;
    /**
     * Strategies are asked in list order and the first one that says skip decides; an empty list
     * disables this step.
     */
    public List<ExclusionStrategy> serializationStrategies = Collections.emptyList();
    public List<ExclusionStrategy> deserializationStrategies = Collections.emptyList();

    @Override
    public <T> TypeAdapter<T> create(final Gson parser, final TypeToken<T> type) {
        final Class<? super T> rawType = type.getRawType();
        // The class rules apply to both directions, while strategies are checked separately for
        // serialization and deserialization, so a type can be skipped in one direction only.
        final boolean excludeClass = excludeClass(rawType);
        final boolean skipSerialize =
                excludeClass || isExcludedByStrategies(rawType, true);
        final boolean skipDeserialize =
                excludeClass || isExcludedByStrategies(rawType, false);

        // Returning null tells Gson that this factory does not handle the type, so the normal
        // adapter is used.
        if (!skipSerialize && !skipDeserialize) {
            return null;
        }

        // The deserialization flag is passed before the serialization flag.
        return new ExcludingTypeAdapter(this, skipDeserialize, skipSerialize, parser, type);
    }

  public final boolean isExcludedByStrategies(Class<?> clazz, boolean serialization) {
    List<ExclusionStrategy> list = serialization ? serializationStrategies : deserializationStrategies;
    Iterator<ExclusionStrategy> excludedByStrategies = list.iterator();
    while (excludedByStrategies.hasNext()) {
      ExclusionStrategy s = excludedByStrategies.next();
      if (s.shouldSkipClass(clazz)) {
        return true;
      }
    }
      return false;
  }
    public final boolean isInnerClass(Class<?> clazz) {
        // Only non-static member classes count as inner; top-level and static nested classes
        // return false.
        return clazz.isMemberClass() && !isStaticClass(clazz);
    }
    public final boolean isStaticClass(Class<?> clazz) {
        return (clazz.getModifiers() & Modifier.STATIC) != 0;
    }

    @Override public Excluder clone() {
        try {
            // Object.clone gives a shallow copy, so the strategy lists stay shared with the
            // original until they are replaced.
            return (Excluder) super.clone();
        } catch (CloneNotSupportedException e) {
            // Excluder implements Cloneable, so this branch is not expected to run.
            throw new AssertionError(e);
        }
    }

    public final boolean isAnonymousOrLocal(Class<?> clazz) {
        // Enums are let through because enum constants with bodies compile to anonymous classes.
        return !Enum.class.isAssignableFrom(clazz) && (clazz.isAnonymousClass() || clazz.isLocalClass());
    }

    public boolean excludeField(Field field, boolean serialize) {
        // With the default mask of 136, every static or transient field is excluded here.
        if ((modifiers & field.getModifiers()) != 0) {
            return true;
        }
        if (version != IGNORE_VERSIONS && !isValidSinceUntil(field.getAnnotation(Ratio.class), field.getAnnotation(Until.class))) {
            return true;
        }
        if (field.isSynthetic()) {//跳过合成字段
            return true;
        }
        if (requireExpose) {
            Expose annotation = field.getAnnotation(Expose.class);
            // For example, with requireExpose set, a field marked Expose(serialize = false) is
            // kept when deserializing but skipped when serializing, and a field without the
            // annotation is skipped in both directions.
            if (annotation == null || (serialize ? !annotation.serialize() : !annotation.deserialize())) {
                return true;
            }
        }
        // These checks look at the field's declared type, as excludeClass does for a class, while
        // the version check above reads the field's own annotations.
        if (!serializeInnerClasses && isInnerClass(field.getType())) {
            return true;
        }
        //排除匿名类或本地类
        if (isAnonymousOrLocal(field.getType())) {
            return true;
        }
        List<ExclusionStrategy> list = serialize ? serializationStrategies : deserializationStrategies;
        if (!list.isEmpty()) {
            // The field is wrapped only when there are strategies to ask, and one wrapper is
            // shared by all of them.
            ReflectedField reflectedField = new ReflectedField(field);
            Iterator<ExclusionStrategy> it2 = list.iterator();
            while (it2.hasNext()) {
                ExclusionStrategy exclusionStrategy = it2.next();
                if (exclusionStrategy.shouldSkipField(reflectedField)) {//策略
                    return true;
                }
            }
        }
        return false;
    }

    public final boolean excludeClass(Class<?> clazz ) {
        if (version != IGNORE_VERSIONS && !isValidSinceUntil(clazz.getAnnotation(Ratio.class), clazz.getAnnotation(Until.class))) {
            return true;
        }
        if (!serializeInnerClasses && isInnerClass(clazz)) {
            return true;
        }
        if (isAnonymousOrLocal(clazz)) {
            return true;
        }
        return false;
    }

    public boolean excludeClassOrStrategies(Class<?> clazz, boolean serialize) {
        if (excludeClass(clazz) || isExcludedByStrategies(clazz, serialize)) {
            return true;
        }
        return false;
    }

    /**
     * Both bounds must pass; a missing annotation counts as passing.
     */
    public final boolean isValidSinceUntil(Ratio since, Until until) {
        return isValidSince(since) && isValidUntil(until);
    }

    public final boolean isValidSince(Ratio annotation) {
        // For example, with version 1.0, Ratio(1.1) fails while Ratio(1.0) passes.
        if (annotation != null && annotation.value() > version) {
            return false;
        }
        return true;
    }

    public final boolean isValidUntil(Until annotation) {
        // Until is exclusive: with version 1.0, Until(1.0) fails and Until(1.1) passes.
        if (annotation != null && annotation.value() <= version) {
            return false;
        }
        return true;
    }

}
