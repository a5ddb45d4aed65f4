// Host stand-in for sdk 35's android.graphics.pdf.PdfRenderer under Robolectric 4.18.1 (the Android
// host): the real renderer fails there (NoSuchMethodError FileDescriptor.getOwnerId$) and Robolectric
// has no shadow for it. This one opens the real PDF bytes minimally: it checks the %PDF header, counts
// the /Type /Page objects and reads each page's size from the first /MediaBox; pages render blank.
// The PDF view replacement (stubs/main PDFView, the pour report screen) draws through it. Installed
// with @Config(shadows = [ShadowPdfRenderer::class, ShadowPdfRenderer.ShadowPage::class]).
package com.landalia.mobile.concretesensors.host;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;

@Implements(PdfRenderer.class)
public class ShadowPdfRenderer {
  private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");
  private static final Pattern MEDIA_BOX =
      Pattern.compile("/MediaBox\\s*\\[\\s*([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s*\\]");

  @RealObject private PdfRenderer realRenderer;
  private ParcelFileDescriptor input;
  private int pageCount;
  private int pageWidth = 612;
  private int pageHeight = 792;

  @Implementation
  protected void __constructor__(ParcelFileDescriptor input) throws IOException {
    // The descriptor stays open (the renderer owns it until close), so its stream is not closed here.
    byte[] bytes = new FileInputStream(input.getFileDescriptor()).readAllBytes();
    String text = new String(bytes, StandardCharsets.ISO_8859_1);
    if (!text.startsWith("%PDF")) throw new IOException("file not in PDF format or corrupted");
    this.input = input;
    Matcher pages = PAGE.matcher(text);
    while (pages.find()) pageCount++;
    Matcher box = MEDIA_BOX.matcher(text);
    if (box.find()) {
      pageWidth = Math.round(Float.parseFloat(box.group(3)) - Float.parseFloat(box.group(1)));
      pageHeight = Math.round(Float.parseFloat(box.group(4)) - Float.parseFloat(box.group(2)));
    }
  }

  @Implementation
  protected int getPageCount() {
    return pageCount;
  }

  @Implementation
  protected PdfRenderer.Page openPage(int index) {
    if (index < 0 || index >= pageCount) throw new IllegalArgumentException("Invalid page index");
    PdfRenderer.Page page = Shadow.newInstance(PdfRenderer.Page.class,
        new Class<?>[] {PdfRenderer.class, int.class}, new Object[] {realRenderer, index});
    ShadowPage shadowPage = Shadow.extract(page);
    shadowPage.width = pageWidth;
    shadowPage.height = pageHeight;
    return page;
  }

  @Implementation
  protected void close() {
    try {
      if (input != null) input.close();
    } catch (IOException ignored) {
      // Closing is best effort, as in the real renderer.
    }
    input = null;
  }

  @Implementation
  protected void doClose() {}

  /** A page of the document: its size from the MediaBox; render leaves the bitmap as it is. */
  @Implements(PdfRenderer.Page.class)
  public static class ShadowPage {
    private int index;
    int width;
    int height;

    @Implementation
    protected void __constructor__(PdfRenderer renderer, int index) {
      this.index = index;
    }

    @Implementation
    protected int getIndex() {
      return index;
    }

    @Implementation
    protected int getWidth() {
      return width;
    }

    @Implementation
    protected int getHeight() {
      return height;
    }

    @Implementation
    protected void render(Bitmap destination, Rect destClip, Matrix transform, int renderMode) {}

    @Implementation
    protected void close() {}

    @Implementation
    protected void doClose() {}
  }
}
