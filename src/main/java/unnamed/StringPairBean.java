/*
 * A two-string struct that writes first under tag 0 and second under tag 1 through StructWriter,
 * and reads them back from the same tags through StructReader.
 */
package unnamed;

public final class StringPairBean extends JceStruct
    implements Cloneable
{

    public StringPairBean()
    {
        // Both fields start as empty strings, so a new instance never writes a null value.
        first = "";
        second = "";
    }

    @Override
    public final void writeTo(StructWriter structwriter)
    {
        structwriter.write(first, 0);
        structwriter.write(second, 1);
    }

    @Override
    public final void appendTo(StringBuilder stringbuilder, int i)
    {
    }

    @Override
    public final void readFrom(StructReader structreader)
    {
        first = structreader.readString(0, true);
        second = structreader.readString(1, true);
    }

    public String first;
    public String second;
}
