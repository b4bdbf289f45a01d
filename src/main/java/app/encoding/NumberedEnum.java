package app.encoding;

/** An enum whose constants carry the number they are encoded as. */
public interface NumberedEnum {
    int getNumber();
}
