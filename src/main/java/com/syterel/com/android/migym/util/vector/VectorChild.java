/*
 * Reads a vector drawable's XML into a list of paths and shows them in an image view through a
 * private drawable that draws from that same list. Parsing walks every XML event once: the vector
 * tag sets the size and viewport, each group pushes its combined transform onto a stack, and each
 * path is stored already transformed by the group it sits in. Drawing then only scales viewport
 * units to the drawable's bounds. A path's color setters write into the shared list and ask the
 * drawable to redraw, so colors can change after construction while shapes cannot.
 */
package com.syterel.com.android.migym.util.vector;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Xml;
import android.widget.ImageView;

import androidx.core.graphics.PathParser;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

/**
 * Shows a vector drawable resource in an image view so that the colors of its named paths can be
 * changed afterwards. The drawable's XML is read here: its viewport, its groups' transforms and
 * its paths' data, fill and stroke.
 */
public class VectorChild {

    /**
     * Besides obtainAttributes, index() finds each attribute's position by binary search, which
     * also relies on this ascending order.
     */
    private static final int[] VECTOR_ATTRS = sorted(android.R.attr.width, android.R.attr.height,
            android.R.attr.viewportWidth, android.R.attr.viewportHeight);
    private static final int[] GROUP_ATTRS = sorted(android.R.attr.pivotX, android.R.attr.pivotY,
            android.R.attr.rotation, android.R.attr.scaleX, android.R.attr.scaleY,
            android.R.attr.translateX, android.R.attr.translateY);
    private static final int[] PATH_ATTRS = sorted(android.R.attr.name, android.R.attr.pathData,
            android.R.attr.fillColor, android.R.attr.strokeColor, android.R.attr.strokeWidth);

    /**
     * Kept in document order, so a later path draws over an earlier one.
     */
    private final List<VectorPath> paths = new ArrayList<>();
    private final VectorChildDrawable drawable = new VectorChildDrawable();
    private int intrinsicWidth;
    private int intrinsicHeight;
    /**
     * Viewport units are the coordinates of the path data; draw() skips drawing while either of
     * these is zero or less.
     */
    private float viewportWidth;
    private float viewportHeight;

    /**
     * Reads the vector drawable and shows it in the image view.
     *
     * @param context   context whose resources hold the drawable
     * @param vectorRes resource id of a vector drawable
     * @param imageView view that shows it
     */
    public VectorChild(Context context, int vectorRes, ImageView imageView) {
        // Parsing finishes before the drawable is handed to the view, so a resource that fails to
        // read leaves the view's image unchanged.
        try {
            parse(context.getResources(), vectorRes);
        } catch (XmlPullParserException | IOException e) {
            // The checked parser errors are rethrown unchecked, with the resource id in the
            // message.
            throw new IllegalArgumentException("Cannot read vector drawable " + vectorRes, e);
        }
        imageView.setImageDrawable(drawable);
    }

    /**
     * @param name the path's android:name
     * @return the first path with that name, or null when there is none
     */
    public VectorPath findPathByName(String name) {
        for (VectorPath path : paths) {
            // Paths without an android:name have a null name; since equals is called on the
            // argument, they never match.
            if (name.equals(path.name)) {
                return path;
            }
        }
        return null;
    }

    private void parse(Resources resources, int vectorRes) throws XmlPullParserException, IOException {
        // Each entry is the full transform from a group's coordinates to viewport coordinates; the
        // identity at the bottom serves paths outside any group, and peek() always gives the
        // innermost open group.
        Deque<Matrix> groupMatrices = new ArrayDeque<>();
        groupMatrices.push(new Matrix());
        try (XmlResourceParser parser = resources.getXml(vectorRes)) {
            AttributeSet attrs = Xml.asAttributeSet(parser);
            int event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG) {
                    // Other tags are skipped along with their attributes, but their children are
                    // still visited because the loop walks every event.
                    switch (parser.getName()) {
                        case "vector":
                            readVector(resources, attrs);
                            break;
                        case "group":
                            groupMatrices.push(readGroup(resources, attrs, groupMatrices.peek()));
                            break;
                        case "path":
                            paths.add(readPath(resources, attrs, groupMatrices.peek()));
                            break;
                        default:
                            break;
                    }
                } else if (event == XmlPullParser.END_TAG && "group".equals(parser.getName())) {
                    groupMatrices.pop();
                }
                event = parser.next();
            }
        }
    }

    private void readVector(Resources resources, AttributeSet attrs) {
        TypedArray a = resources.obtainAttributes(attrs, VECTOR_ATTRS);
        // Missing sizes become 0, and a missing viewport then defaults to the size in pixels, e.g.
        // width 24dp at density 2 gives 48 pixels and a viewport width of 48.
        intrinsicWidth = a.getDimensionPixelSize(index(VECTOR_ATTRS, android.R.attr.width), 0);
        intrinsicHeight = a.getDimensionPixelSize(index(VECTOR_ATTRS, android.R.attr.height), 0);
        viewportWidth = a.getFloat(index(VECTOR_ATTRS, android.R.attr.viewportWidth), intrinsicWidth);
        viewportHeight = a.getFloat(index(VECTOR_ATTRS, android.R.attr.viewportHeight), intrinsicHeight);
        a.recycle();
    }

    /**
     * A group scales and rotates about its pivot, then translates, inside its parent's transform.
     */
    private Matrix readGroup(Resources resources, AttributeSet attrs, Matrix parent) {
        TypedArray a = resources.obtainAttributes(attrs, GROUP_ATTRS);
        float pivotX = a.getFloat(index(GROUP_ATTRS, android.R.attr.pivotX), 0);
        float pivotY = a.getFloat(index(GROUP_ATTRS, android.R.attr.pivotY), 0);
        Matrix matrix = new Matrix();
        // Worked example: pivot (12,12) and rotation 90 move the point (12,0) to (0,-12), rotate
        // it to (12,0), then shift it back by the pivot to (24,12).
        matrix.postTranslate(-pivotX, -pivotY);
        matrix.postScale(a.getFloat(index(GROUP_ATTRS, android.R.attr.scaleX), 1),
                a.getFloat(index(GROUP_ATTRS, android.R.attr.scaleY), 1));
        matrix.postRotate(a.getFloat(index(GROUP_ATTRS, android.R.attr.rotation), 0));
        matrix.postTranslate(a.getFloat(index(GROUP_ATTRS, android.R.attr.translateX), 0) + pivotX,
                a.getFloat(index(GROUP_ATTRS, android.R.attr.translateY), 0) + pivotY);
        // The parent's transform is applied after the group's own, so a nested group's steps
        // happen inside its parent's coordinates.
        matrix.postConcat(parent);
        a.recycle();
        return matrix;
    }

    private VectorPath readPath(Resources resources, AttributeSet attrs, Matrix groupMatrix) {
        TypedArray a = resources.obtainAttributes(attrs, PATH_ATTRS);
        VectorPath vectorPath = new VectorPath(a.getString(index(PATH_ATTRS, android.R.attr.name)));
        String pathData = a.getString(index(PATH_ATTRS, android.R.attr.pathData));
        if (pathData != null) {
            // Without path data the path stays empty and draws nothing.
            vectorPath.path.set(PathParser.createPathFromPathData(pathData));
        }
        // The group transform is baked into the path here, which is why later changes can only
        // touch colors.
        vectorPath.path.transform(groupMatrix);
        // A missing color reads as 0, which draw() treats as no fill or no stroke; setting a color
        // to 0 later hides that part the same way.
        vectorPath.fillColor = a.getColor(index(PATH_ATTRS, android.R.attr.fillColor), 0);
        vectorPath.strokeColor = a.getColor(index(PATH_ATTRS, android.R.attr.strokeColor), 0);
        // The width is a plain number in viewport units, so the canvas scale in draw() scales it
        // along with the shapes.
        vectorPath.strokeWidth = a.getFloat(index(PATH_ATTRS, android.R.attr.strokeWidth), 0);
        a.recycle();
        return vectorPath;
    }

    /**
     * TypedArray lookups need the attribute ids in ascending order.
     */
    private static int[] sorted(int... attrs) {
        int[] copy = attrs.clone();
        Arrays.sort(copy);
        return copy;
    }

    private static int index(int[] attrs, int attr) {
        // Every id passed in is an entry of the given array, so the result is its position there.
        return Arrays.binarySearch(attrs, attr);
    }

    /**
     * One path of the vector; changing a color redraws the image view.
     */
    public class VectorPath {
        private final String name;
        private final Path path = new Path();
        private int fillColor;
        private int strokeColor;
        private float strokeWidth;

        VectorPath(String name) {
            this.name = name;
        }

        public void setFillColor(int fillColor) {
            this.fillColor = fillColor;
            drawable.invalidateSelf();
        }

        public void setStrokeColor(int strokeColor) {
            this.strokeColor = strokeColor;
            drawable.invalidateSelf();
        }
    }

    /**
     * Draws the paths, scaling the viewport to the drawable's bounds.
     */
    private class VectorChildDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private int alpha = 255;

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            // A zero viewport would make the scale factors below infinite or undefined.
            if (viewportWidth <= 0 || viewportHeight <= 0) {
                return;
            }
            canvas.save();
            canvas.translate(bounds.left, bounds.top);
            // For example, a 24-unit viewport shown in 96-pixel bounds is scaled by 4.
            canvas.scale(bounds.width() / viewportWidth, bounds.height() / viewportHeight);
            for (VectorPath vectorPath : paths) {
                // Fill is drawn first so that the stroke lies on top of it.
                if (vectorPath.fillColor != 0) {
                    paint.setStyle(Paint.Style.FILL);
                    setPaintColor(vectorPath.fillColor);
                    canvas.drawPath(vectorPath.path, paint);
                }
                // A stroke needs both a color and a positive width; either one alone draws
                // nothing.
                if (vectorPath.strokeColor != 0 && vectorPath.strokeWidth > 0) {
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(vectorPath.strokeWidth);
                    setPaintColor(vectorPath.strokeColor);
                    canvas.drawPath(vectorPath.path, paint);
                }
            }
            canvas.restore();
        }

        /**
         * The drawable's alpha scales the alpha of each path's color.
         */
        private void setPaintColor(int color) {
            paint.setColor(color);
            // setColor also sets the paint's alpha from the color, so the scaled alpha must be
            // applied after it: a color alpha of 128 under a drawable alpha of 128 gives 128 * 128
            // / 255 = 64.
            paint.setAlpha(Color.alpha(color) * alpha / 255);
        }

        @Override
        public int getIntrinsicWidth() {
            return intrinsicWidth;
        }

        @Override
        public int getIntrinsicHeight() {
            return intrinsicHeight;
        }

        @Override
        public void setAlpha(int alpha) {
            this.alpha = alpha;
            // The stored alpha is applied only when draw() runs, so a redraw is requested.
            invalidateSelf();
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // Reported as translucent whatever the path colors are.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
