package com.cyvalia.ioslauncher.iphone14luncher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

import remote.RealtimeDatabase;

/**
 * Starts the app as the host does: resolves the manifest's launcher intent, creates that activity,
 * lets it run, and saves its window as target/start.png. The house ads come from the local
 * src/test/resources/data_mbcp.json. Run: mvn test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        // The host creates the providers that the libraries' manifests declare; Picasso's is one.
        Robolectric.setupContentProvider(PicassoProvider.class);
        // The ads go in before launch so the first frame already shows them; the path is relative
        // to the working directory.
        RealtimeDatabase.getInstance().getReference("data_mbcp").setValue(new String(Files.readAllBytes(Paths.get("src/test/resources/data_mbcp.json")), "UTF-8"));
        Context context = RuntimeEnvironment.getApplication();
        // Returns null when the manifest has no launcher activity, which would fail on the next
        // line.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, launch).setup().get();
        // Runs posted work so the saved frame shows the settled screen.
        ShadowLooper.idleMainLooper();
        View window = activity.getWindow().getDecorView();
        // createBitmap throws on a zero width or height, so the window must be laid out by now.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        // Real pixels come only from the NATIVE graphics mode set on the class.
        window.draw(new Canvas(bitmap));
        // FileOutputStream fails if target/ does not exist; Maven normally creates it.
        File file = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Start screen saved to " + file.getAbsolutePath());
    }
}
