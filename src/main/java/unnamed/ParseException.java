/*
 * Checked exception carrying only a message.
 */
package unnamed;

public class ParseException extends Exception {
	public static final long serialVersionUID = 1L;
	public ParseException(String message) {
		super(message);
	}
}
