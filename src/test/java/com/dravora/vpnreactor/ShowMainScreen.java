/*
 * Prints the action bar title, each row's text with its enabled state, each visible menu title and
 * the top dialog's texts, then draws the screen with any dialog centred over it into one PNG.
 */
package com.dravora.vpnreactor;

import android.app.DialogFragment;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cengalabs.flatui.views.FlatButton;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start: opens MainActivity as Robolectric hosts it, prints what the screen shows and saves
 * a picture of it to target/main-screen.png. Run it with: mvn -B test -Dtest=ShowMainScreen
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShowMainScreen extends ActivityTestBase {

    @Test
    public void show() throws Exception {
        // Runs the same fresh-install start as the other tests, so the missing-client dialog is
        // usually on top.
        start();
        System.out.println("Action bar: " + activity.getActionBar().getTitle());
        for (View row : rows()) {
            String text = ((TextView) row).getText().toString();
            if (row instanceof FlatButton) {
                int theme = ((FlatButton) row).getAttributes().getTheme();
                // A button counts as locked only when its theme is one of the two disabled theme
                // arrays.
                boolean locked = theme == R.array.vpn_button_disabled || theme == R.array.vpn_advanced_button_disabled;
                System.out.println("  [" + (locked ? "disabled" : "enabled") + "] " + text);
            } else {
                System.out.println(text);
            }
        }
        // A freshly built menu is used, so hidden items can be skipped by their current
        // visibility.
        Menu menu = optionsMenu();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item.isVisible()) {
                System.out.println("Menu: " + item.getTitle());
            }
        }

        View screen = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; a width or height of zero would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        DialogFragment dialog = topDialog();
        if (dialog != null) {
            System.out.println("Dialog: " + dialog.getClass().getSimpleName());
            printTexts(dialog.getView());
            View window = dialog.getDialog().getWindow().getDecorView();
            // The dialog window is centred on the screen; with a screen 480 wide and a window 320
            // wide, it is shifted (480 - 320) / 2 = 80 pixels.
            canvas.translate((screen.getWidth() - window.getWidth()) / 2f, (screen.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
        }
        // The path is relative to the working directory, so the target folder must already exist
        // there.
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: target/main-screen.png");
    }

    /**
     * Walks the view tree depth-first; buttons are TextViews too, so their labels print, and the
     * walk does not descend inside a TextView.
     */
    private static void printTexts(View view) {
        if (view instanceof TextView) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
