/*
 * Holds one decoded image, either a GifDrawable or a Bitmap, with its size fixed at construction.
 * ofDrawable and ofBitmap build each kind. toDrawable turns either into a Drawable for display,
 * and recycle stops the GifDrawable when the value is released. hasDrawable tells which of the two
 * getters returns non-null.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public class ImageValue implements Recyclable
{
    public final GifDrawable drawable;
    public final Bitmap      bitmap;
    public final int         height;
    public final int         width;
    
    // Exactly one of drawable and bitmap must be given.
    public ImageValue(final GifDrawable drawable ,final Bitmap bitmap)
    {
        this.drawable = drawable;
        this.bitmap   = bitmap;
        
        // Height and width are copied here from whichever source is set, so the getters never
        // touch the image itself.
        if(drawable == null)
        {
            if(bitmap == null)
                throw new InvalidImageException();
            else
            {
                this.height = bitmap.getHeight();
                this.width  = bitmap.getWidth();
            }
        }
        else if(bitmap != null)
            throw new InvalidImageException();
        else
        {
            this.height = drawable.getHeight();
            this.width  = drawable.getWidth();
        }
    }
    
    public   static ImageValue ofDrawable(final GifDrawable drawable)
    {
        return new ImageValue(drawable, null);
    }
    public   static ImageValue ofBitmap(final Bitmap bitmap)
    {
        return new ImageValue(null, bitmap);
    }
    
    /**
     * A GifDrawable comes back as the same instance on every call, but a bitmap gets a new
     * BitmapDrawable each time. That drawable is bounded to the bitmap's full size at 0,0.
     */
    public Drawable toDrawable(final Resources resources)
    {
        final Drawable retValue;
        
        if(this.drawable != null)
            retValue = this.drawable;
        else
        {
            final BitmapDrawable bitmapDrawable = new BitmapDrawable(resources, this.bitmap);
            bitmapDrawable.setBounds(0, 0, this.bitmap.getWidth(), this.bitmap.getHeight());
            
            retValue = bitmapDrawable;
        }
        
        return retValue;
    }
    public Bitmap       getBitmap()
    {
        return this.bitmap;
    }
    public GifDrawable  getDrawable()
    {
        return this.drawable;
    }
    public int          getHeight()
    {
        return height;
    }
    public int          getWidth()
    {
        return width;
    }
    public boolean      hasDrawable()
    {
        return this.drawable != null;
    }

    /**
     * Only the GifDrawable is stopped; the Bitmap is not recycled here.
     */
    @Override
    public void recycle()
    {
        if(this.drawable != null)
            this.drawable.stop();
    }
}
