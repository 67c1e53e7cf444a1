/*
 * Abstracts the file operations a cache relies on (opening, appending and writing sinks, reading
 * sources, deleting, renaming, checking existence and size) so callers can swap the
 * implementation; SYSTEM holds a shared SystemFileSystem.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public abstract interface FileSystem
{
  public static final FileSystem SYSTEM = new SystemFileSystem();
  
  public abstract SourceStream source(File file);
  
  public abstract Sink appendingSink(File file)
    throws FileNotFoundException;
  
  public abstract void delete(File file)
    throws IOException;
  
  public abstract boolean exists(File file);
  
  public abstract void deleteContents(File file);
  
  public abstract Sink sink(File file)
    throws FileNotFoundException;
  
  public abstract void rename(File from, File to);
  
  public abstract long size(File file);
}
