/*
 * Groups several unrelated callbacks in one class, with kind choosing what getValue returns.
 * create reads calendar item attributes from a style resource and builds an instance through the
 * six-argument constructor, which checks the insets and sets kind 8. trim shortens stack traces
 * that contain long repeats, ping starts a worker thread for a URL, and the view model factory
 * methods build the same model whatever class is requested.
 */
package app.util2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;

import com.google.android.gms.internal.measurement.A3_2;
import com.google.android.gms.internal.measurement.h3_2;
import com.google.android.gms.internal.measurement.j3_2;
import com.google.android.gms.internal.measurement.o4_2;
import com.google.android.gms.internal.measurement.q4_2;
import com.google.android.gms.internal.measurement.y3_2;
import com.google.android.material.R;

import java.io.Serializable;
import java.util.HashMap;

public final class ItemStyle implements ValueSupplier,stacktrace.FrameTrimmer,androidx.lifecycle.ViewModelProvider.Factory,results.ResultCallback,adutil.UrlPinger,callbacks.Trigger {

    public static ItemStyle defaultInstance;
    public final int kind;

    public ItemStyle(int kind) {
        this.kind = kind;
    }

    /**
     * styleResId must be non-zero, or checkArgument throws. Every attribute read must come before
     * attributes.recycle, which hands the TypedArray back for reuse.
     */
    public static ItemStyle create(Context context, int styleResId) {
        androidx.core.util.Preconditions.checkArgument(styleResId != 0, "Cannot create a CalendarItemStyle with a styleResId of 0");
        TypedArray attributes = context.obtainStyledAttributes(styleResId, R.styleable.MaterialCalendarItem);
        int insetLeft = attributes.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetLeft, 0);
        int insetTop = attributes.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetTop, 0);
        int insetRight = attributes.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetRight, 0);
        int insetBottom = attributes.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetBottom, 0);
        // A missing inset is 0.
        Rect rect = new Rect(insetLeft, insetTop, insetRight, insetBottom);
        ColorStateList fillColor = com.google.android.material.resources.MaterialResources.getColorStateList(context, attributes, R.styleable.MaterialCalendarItem_itemFillColor);
        ColorStateList textColor = com.google.android.material.resources.MaterialResources.getColorStateList(context, attributes, R.styleable.MaterialCalendarItem_itemTextColor);
        ColorStateList strokeColor = com.google.android.material.resources.MaterialResources.getColorStateList(context, attributes, R.styleable.MaterialCalendarItem_itemStrokeColor);
        int strokeWidth = attributes.getDimensionPixelSize(R.styleable.MaterialCalendarItem_itemStrokeWidth, 0);
        // A missing shape appearance or overlay resource reads as 0.
        com.google.android.material.shape.ShapeAppearanceModel shapeModel = com.google.android.material.shape.ShapeAppearanceModel.builder(context, attributes.getResourceId(R.styleable.MaterialCalendarItem_itemShapeAppearance, 0), attributes.getResourceId(R.styleable.MaterialCalendarItem_itemShapeAppearanceOverlay, 0)).build();
        attributes.recycle();
        return new ItemStyle(fillColor, textColor, strokeColor, strokeWidth, shapeModel, rect);
    }

    @Override
    public Object getValue() {
        // Cases 0, 2 and 3 read Long flags and narrow them with an int cast, which keeps only the
        // low 32 bits: 5,000,000,000 becomes 705,032,704. Kind 1 and every other kind return their
        // flag value unchanged.
        switch (kind) {
            case 0: {
                j3_2 flags = (j3_2) h3_2.s.get();
                flags.getClass();
                return (int) ((Long) j3_2.U.a()).longValue();
            }
            case 1: {
                q4_2 flags = (q4_2) o4_2.s.get();
                flags.getClass();
                return q4_2.a.a();
            }
            case 2: {
                j3_2 flags = (j3_2) h3_2.s.get();
                flags.getClass();
                return (int) ((Long) j3_2.N.a()).longValue();
            }
            case 3: {
                j3_2 flags = (j3_2) h3_2.s.get();
                flags.getClass();
                return (int) ((Long) j3_2.L.a()).longValue();
            }
            default: {
                A3_2 flags = (A3_2) y3_2.s.get();
                flags.getClass();
                return A3_2.a.a();
            }
        }
    }

    @Override
    public androidx.lifecycle.ViewModel create(Class cls) {
        return new androidx.fragment.app.Y_2(true);
    }

    @Override
    public void onResult(int code, Serializable serializable) {
    }

    // Collapses repeated runs of frames; a repeated block is copied only while the repeat count stays below 10.
    @Override
    public StackTraceElement[] trim(StackTraceElement[] frames) {
        // repeatCount counts copies of the current repeated block and starts at 1 for its first
        // occurrence. lastSeen maps each frame to the index where it last started a step.
        int repeatCount = 1;
        HashMap lastSeen = new HashMap();
        StackTraceElement[] trimmed = new StackTraceElement[frames.length];
        int index = 0;
        int outIndex = 0;
        while (index < frames.length) {
            StackTraceElement frame = frames[index];
            Integer previousIndex = (Integer) lastSeen.get(frame);
            int lastIndex = index;
            boolean keepFrame = true;
            if (previousIndex != null) {
                // The candidate block runs from the frame's previous index up to, but not
                // including, the current one. It counts as a repeat only if the same frames follow
                // and fit within the array.
                int blockSize = index - previousIndex.intValue();
                if (index + blockSize <= frames.length) {
                    int offset = 0;
                    while (true) {
                        if (offset >= blockSize) {
                            // Example: fifteen identical frames give blockSize 1 at each step.
                            // Copies continue until repeatCount reaches 10, so the output holds 10
                            // frames and the other 5 are dropped.
                            if (repeatCount < 10) {
                                System.arraycopy(frames, index, trimmed, outIndex, blockSize);
                                outIndex += blockSize;
                                repeatCount++;
                            }
                            // Whether copied or dropped, the whole block is consumed and index
                            // jumps past it.
                            lastIndex = index + blockSize - 1;
                            keepFrame = false;
                            break;
                        }
                        if (!frames[previousIndex.intValue() + offset].equals(frames[index + offset])) {
                            break;
                        }
                        offset++;
                    }
                }
            }
            // A non-repeating frame is copied and resets the count, so a later run of repeats
            // starts again at 1.
            if (keepFrame) {
                trimmed[outIndex] = frames[index];
                outIndex++;
                repeatCount = 1;
            }
            lastSeen.put(frame, Integer.valueOf(index));
            index = lastIndex + 1;
        }
        StackTraceElement[] result = new StackTraceElement[outIndex];
        System.arraycopy(trimmed, 0, result, 0, outIndex);
        // When nothing was dropped, the input array itself is returned rather than the copy.
        if (outIndex < frames.length) {
            return result;
        }
        return frames;
    }

    @Override
    public boolean ping(String url) {
        // Starts the thread and returns true at once, without waiting for the thread to finish.
        new workers.WorkerThread(1, url).start();
        return true;
    }

    @Override
    public void fire() {
    }

    /**
     * creationExtras are ignored, so this behaves the same as create(cls).
     */
    @Override
    public androidx.lifecycle.ViewModel create(Class cls, androidx.lifecycle.viewmodel.CreationExtras creationExtras) {
        return create(cls);
    }

    /**
     * Each inset must be non-negative, or checkArgumentNonnegative throws
     * IllegalArgumentException. create passes in the values it read, which default to 0.
     */
    public ItemStyle(ColorStateList fillColor, ColorStateList textColor, ColorStateList strokeColor, int strokeWidth, com.google.android.material.shape.ShapeAppearanceModel shapeModel, Rect rect) {
        this.kind = 8;
        androidx.core.util.Preconditions.checkArgumentNonnegative(rect.left);
        androidx.core.util.Preconditions.checkArgumentNonnegative(rect.top);
        androidx.core.util.Preconditions.checkArgumentNonnegative(rect.right);
        androidx.core.util.Preconditions.checkArgumentNonnegative(rect.bottom);
    }

    public ItemStyle(adutil.PingerOptions options) {
        this.kind = 12;
    }
}
