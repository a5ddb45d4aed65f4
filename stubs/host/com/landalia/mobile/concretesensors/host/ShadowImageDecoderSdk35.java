// Host-side fix for Robolectric 4.18.1 (the Android host) in its legacy graphics mode: sdk 35's
// ImageDecoder creates a decoder from a file descriptor through nCreate(fd, length, preferAnimation,
// source), which the legacy ShadowImageDecoder lacks (it has the older nCreate(fd, preferAnimation,
// source), which it leaves unsupported), so ImageDecoder.decodeBitmap of a content/file Uri returns
// no decoder. This shadow adds that signature and hands the descriptor's bytes to the legacy
// stream decoder. Tests that decode picked photos use it through @Config(shadows = ...).
package com.landalia.mobile.concretesensors.host;

import android.graphics.ImageDecoder;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowImageDecoder;

@Implements(value = ImageDecoder.class, isInAndroidSdk = false)
public class ShadowImageDecoderSdk35 extends ShadowImageDecoder {
  @Implementation
  protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean preferAnimation,
      ImageDecoder.Source src) throws IOException {
    return ShadowImageDecoder.nCreate(new FileInputStream(fd), new byte[16 * 1024], preferAnimation, src);
  }
}
