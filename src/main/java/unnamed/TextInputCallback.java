package unnamed;

/** Receives an input's text each time it changes. */
public interface TextInputCallback {
    void onTextInput(String text);
}
