/*
 * Holds an image's raw bytes and type together with the drawing, masking and color settings used
 * when the image is written, mostly as public fields with plain accessors. The constructor draws a
 * number from a lock-guarded counter that all instances share. Masking needs an order of calls:
 * the mask image must first pass makeMask, which checks canBeMask, and only then can it be handed
 * to setMask on an image that is not itself a mask. loadImageBytes can replace the bytes by
 * reading everything found at the url field.
 */
package app.ads.overlay;

import com.itextpdf.io.IOException;
import com.itextpdf.io.colors.IccProfile;
import com.itextpdf.io.image.ImageType;
import com.itextpdf.io.source.RandomAccessFileOrArray;
import com.itextpdf.io.source.RandomAccessSourceFactory;

import java.io.ByteArrayOutputStream;
import java.net.URL;
import java.util.Map;

public abstract class ImageData {

    public boolean maskImage;
    public boolean ready;

    public float lineWidth;
    public float opacity;

    public int byteLength;
    public int stride = -1;
    public int bitsPerComponent = 1;

    public int offsetX = 0;
    public int offsetY = 0;
    public int transform = 1;

    public boolean interpolate = false;

    public float[] decodeArray;

    public String colorSpaceName;

    public int[] dashPattern;

    public boolean imageMask = false;
    public Map<String, Object> properties;
    public URL url;
    public IccProfile colorProfile;

    public ImageData mask;

    /**
     * Shared by every instance; nextId changes idCounter only while holding this lock, so
     * constructors running at the same time still draw distinct numbers.
     */
    public static final Object idLock = new Object();
    public static long idCounter = 0;
    public Map<String, Object> extraParams;

    public byte[] imageBytes;
    public ImageType imageType;
    public ImageData(byte[] bytesIn,ImageType typeIn){
        nextId();
        imageBytes=bytesIn;
        imageType=typeIn;
    }

    /**
     * Pre-increments under the lock, so the first call returns 1 and each later call returns one
     * more than the last; the long result is boxed into a Long.
     */
    public static Long nextId() {
        synchronized (idLock) {
            return ++idCounter;
        }
    }
    /**
     * In this class isJpeg always returns false, so the result rests on stride being exactly 1;
     * with the default stride of -1 it returns false.
     */
    public boolean canBeMask() {
        if (this.isJpeg() && this.bitsPerComponent > 255) {
            return true;
        } else {
            return this.stride == 1;
        }
    }
    /**
     * Sets the values of the properties.
     * @param properties
     */
    public void setProperties(Map<String, Object> properties) {
        // Keeps the given map itself rather than a copy, so later changes made by the caller show
        // through getProperties.
        this.properties = properties;
    }

    public Map<String, Object> getProperties() {
        return properties;
    }


    /**
     * Inlining is refused, with a warning, when byteLength exceeds 4096 or a mask is set; exactly
     * 4096 bytes still passes. The size test runs first, so an oversized masked image logs only
     * the size warning.
     */
    public boolean isInlineAllowed() {
        Logger logger= LoggerFactory.getLogger(ImageData.class);
        if (byteLength > 4096) {
            logger.warn("Inline image size cannot be more than 4KB. It will be added as an ImageXObject");
            return false;
        } else if (mask != null) {
            logger.warn("Image cannot be inline if it has a Mask");
            return false;
        } else {
            return true;
        }
    }

    public void setLeading(float leading) {
    }

    public void setSpacing(float spacing) {
    }

    /**
     * Throws before changing anything, so imageMask stays false when canBeMask fails.
     */
    public void makeMask() {
        if (!canBeMask()) {
            throw new IOException("This image can not be an image mask.");
        }
        imageMask = true;
    }



    /**
     * Sets the mask (also an {@link ImageData}) for this image to be used as a masking layer.
     * The given image must be a mask and this image must not be one.
     *
     * @param mask the mask for this image
     */
    public void setMask(ImageData mask) {
        // Because of this check order, an image that is already a mask is rejected before the
        // argument is examined; otherwise a null argument fails with NullPointerException at the
        // next test.
        if (this.imageMask) {
            throw new IOException("Image mask cannot contain another image mask.");
        } else if (!mask.imageMask) {
            throw new IOException("Image is not a mask. You must call ImageData#makeMask().");
        } else {
            this.mask = mask;
        }
    }


public void setColorProfile(IccProfile colorProfile) {
        this.colorProfile = colorProfile;
    }

    public boolean isMaskImage() {
        return this.maskImage;
    }

    /**
     * True only for images already marked as masks that have 2 to 8 bits per component; the
     * default of 1 bit gives false.
     */
    public boolean hasValidBitsPerComponent() {
        return this.imageMask && this.bitsPerComponent > 1 && this.bitsPerComponent <= 8;
    }



    public ImageData getMask() {
        return this.mask;
    }

    /**
     * Gets the dash pattern.
     *
     * @return the dash pattern
     */
    public int[] getDashPattern() {
        return this.dashPattern;
    }

    /**
     * Sets the stride.
     *
     * @param stride the parameter
     */
    public void setStride(int stride) {
        this.transform = stride;
    }



    /**
     * Gets the transform.
     *
     * @return the transform
     */
    public int getTransform() {
        return this.stride;
    }



    public void setOpacity(float opacity) {
        this.opacity = opacity;
    }

    public int getStride() {
        return this.transform;
    }

    /**
     * Sets the transform.
     *
     * @param transformIdx the transform index
     */
    public void setTransform(int transformIdx) {
        this.stride = transformIdx;
    }


    /**
     * Enable or disable interpolation.
     *
     * @param interpolate true or false
     */
    public void setInterpolate(boolean interpolate) {
        this.interpolate = interpolate;
    }

    /**
     * Sets the offsets.
     *
     * @param offsetX the offsetX
     * @param offsetY the offsetY
     */
    public void setOffsets(int offsetX,int offsetY) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    /**
     * Gets the offsetX.
     *
     * @return the offsetX
     */
    public int getOffsetX() {
        return this.offsetX;
    }

    /**
     * Gets the offsetY.
     *
     * @return the offsetY
     */
    public int getOffsetY() {
        return this.offsetY;
    }


    public boolean isImageMask() {
        return this.imageMask;
    }

    public boolean isReady() {
        return this.ready;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public float getOpacity() {
        return this.opacity;
    }
    /**
     * Fixed to false here; canBeMask consults it, so a subclass that overrides it changes which
     * images may become masks.
     */
    public boolean isJpeg() {
        return false;
    }

    public void setDashPattern(int[] dashPattern) {
        this.dashPattern = dashPattern;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public URL getUrl() {
        return url;
    }

    public byte[] getImageBytes() {
        return imageBytes;
    }

    public ImageType getImageType() {
        return imageType;
    }

    public Map<String, Object> getExtraParams() {
        return extraParams;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public float[] getDecodeArray() {
        return decodeArray;
    }

    public int getBitsPerComponent() {
        return bitsPerComponent;
    }

    public void setBitsPerComponent(int bitsPerComponent) {
        this.bitsPerComponent = bitsPerComponent;
    }

    public boolean isInterpolate() {
        return interpolate;
    }

    /**
     * Reads the whole resource at url into memory and replaces imageBytes with it, so url must be
     * set beforehand. The field is assigned only after the copy and the close both succeed, so an
     * exception leaves the old bytes in place.
     */
    public void loadImageBytes() throws java.io.IOException {
        RandomAccessFileOrArray raf;

        ByteArrayOutputStream ms = null;
        raf = new com.itextpdf.io.source.RandomAccessFileOrArray(new RandomAccessSourceFactory().createSource(url));
        ms = new ByteArrayOutputStream();
        PdfWriteUtils.copyRandomAccess(raf, ms);
        raf.close();

        this.imageBytes =  ms.toByteArray();
    }

    public String getColorSpaceName() {
        return colorSpaceName;
    }

    public void setColorSpaceName(String colorSpaceName) {
        this.colorSpaceName = colorSpaceName;
    }

    public IccProfile getColorProfile() {
        return colorProfile;
    }
}
