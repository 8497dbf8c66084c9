/*
 * Renders a view tree at a fixed 480 by 800 pixels into a PNG under target/screens and gathers the
 * trimmed text of its visible TextViews in depth-first order. Both save overloads and texts share
 * the recursive collect walk, so the returned list and the printed line follow the same order.
 */
package com.vallelia.veryfitpro;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** Test helper: saves what a screen shows as target/screens/NAME.png and returns its visible text. */
public final class Screens {
    private Screens() {
    }

    public static List<String> save(Activity activity, String name) throws Exception {
        return save(activity.getWindow().getDecorView().getRootView(), name);
    }

    public static List<String> save(View root, String name) throws Exception {
        // Measuring and laying out at exactly 480x800 gives the tree a size even when it was never
        // attached to a real window; without it an unattached view would have no area to draw
        // into.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bmp = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        File out = new File("target/screens/" + name + ".png");
        // mkdirs creates target/screens on first use; when the folder already exists it returns
        // false, which is harmless here.
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        // Puts the screen's text in the test log, joined with " | ", for example "[screen home]
        // Steps | 1200".
        System.out.println("[screen " + name + "] " + String.join(" | ", texts));
        return texts;
    }

    /** The text of every shown TextView (buttons included) under view. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A hidden or gone view ends the walk for its whole subtree, so none of its children are
        // collected, even if they are marked visible.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // getGlobalVisibleRect returns false when the view has no area on screen, such as a
        // zero-sized or clipped view, so its text is skipped.
        if (view instanceof TextView && view.getGlobalVisibleRect(new android.graphics.Rect())) {
            CharSequence t = ((TextView) view).getText();
            // Whitespace-only text is dropped, and kept text is stored trimmed.
            if (t != null && t.toString().trim().length() > 0) {
                texts.add(t.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
