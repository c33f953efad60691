package com.zenrezo.asman;

import android.os.Environment;
import android.provider.Settings;

import androidx.core.content.FileProvider;
import androidx.work.impl.WorkManagerImpl;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;

import org.robolectric.shadows.ShadowEnvironment;

/**
 * The app as Robolectric hosts it. A device keeps an app's data under /data/data/<package>, and
 * the database helpers copy their asset databases there; Robolectric keeps it in a temporary
 * folder. Before the app starts, /data/data/<package> is made a link to that folder, so both
 * name the same place. Like a device, it has an Android id, and its public folders (Downloads)
 * lie in its external storage, where a file provider finds them. Each test starts the app anew
 * in the same process, so WorkManager, which the app may initialize only once per process, is
 * released first, and the file provider, which keeps the folders of the first test's storage,
 * forgets them.
 */
public class HostApp extends App {

  @Override
  public void onCreate() {
    try {
      Path device = Paths.get("/data/data", getPackageName());
      Files.createDirectories(device.getParent());
      Files.deleteIfExists(device);
      Files.createSymbolicLink(device, Paths.get(getApplicationInfo().dataDir));
      new File(getApplicationInfo().dataDir, "databases").mkdirs();
      Field folders = FileProvider.class.getDeclaredField("sCache");
      folders.setAccessible(true);
      ((Map<?, ?>) folders.get(null)).clear();
    } catch (Exception e) {
      throw new IllegalStateException("cannot lay out the app's folders", e);
    }
    WorkManagerImpl.setDelegate(null);
    Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
    ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
    super.onCreate();
  }
}
