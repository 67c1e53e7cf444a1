package unnamed;

/**
 * Debug log under another name: the methods of Logger4.
 */
public class Logger extends Logger4 {
}
