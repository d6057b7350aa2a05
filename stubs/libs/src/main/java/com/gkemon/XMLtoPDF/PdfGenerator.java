// Stand-in for the XML-to-PDF generator library (com.gkemon.XMLtoPDF): draws views onto PDF pages and saves the file.
package com.gkemon.XMLtoPDF;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.gkemon.XMLtoPDF.model.FailureResponse;
import com.gkemon.XMLtoPDF.model.SuccessResponse;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class PdfGenerator {
    private PdfGenerator() {
    }

    /** Page sizes in PDF points (1/72 inch). */
    public enum PageSize {
        A4(595, 842);

        final int width;
        final int height;

        PageSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    public static Builder getBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private Context context;
        private final List<View> views = new ArrayList<>();
        private PageSize pageSize = PageSize.A4;
        private String fileName = "document";
        private String folderName = "";
        private boolean openAfterGeneration;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder fromViewSource() {
            return this;
        }

        public Builder fromView(View... views) {
            this.views.addAll(Arrays.asList(views));
            return this;
        }

        public Builder setDefaultPageSize(PageSize pageSize) {
            this.pageSize = pageSize;
            return this;
        }

        public Builder setFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public Builder setFolderName(String folderName) {
            this.folderName = folderName == null ? "" : folderName;
            return this;
        }

        public Builder openPDFafterGeneration(boolean open) {
            openAfterGeneration = open;
            return this;
        }

        /** Each view fills the page width and runs on to further pages; the file is <files>/<folder>/<name>.pdf. */
        public void build(PdfGeneratorListener listener) {
            listener.onStartPDFGeneration();
            try {
                File base = context.getExternalFilesDir(null);
                File folder = new File(base != null ? base : context.getFilesDir(), folderName);
                if (!folder.isDirectory() && !folder.mkdirs()) {
                    throw new IOException("Cannot create folder " + folder);
                }
                File file = new File(folder, fileName.endsWith(".pdf") ? fileName : fileName + ".pdf");
                List<Bitmap> pages = renderPages();
                writeWithPdfDocument(pages, file);
                if (file.length() == 0) {
                    writePlainPdf(pages, file);
                }
                listener.onFinishPDFGeneration();
                listener.onSuccess(new SuccessResponse(file));
                if (openAfterGeneration) {
                    open(file);
                }
            } catch (Exception | LinkageError e) {
                listener.onFinishPDFGeneration();
                listener.onFailure(new FailureResponse(e));
            }
        }

        /** Opens the PDF in a viewer through the app's file provider; without either nothing opens. */
        private void open(File file) {
            try {
                Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
                context.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/pdf")
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK));
            } catch (RuntimeException e) {
                // no provider for the folder or no PDF viewer
            }
        }

        /** One bitmap per page, at page size; views not laid out yet are laid out at the page width. */
        private List<Bitmap> renderPages() {
            List<Bitmap> pages = new ArrayList<>();
            for (View view : views) {
                if (view.getWidth() == 0 || view.getHeight() == 0) {
                    view.measure(View.MeasureSpec.makeMeasureSpec(pageSize.width, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
                }
                float scale = (float) pageSize.width / Math.max(1, view.getWidth());
                float contentHeight = view.getHeight() * scale;
                for (float top = 0; top < Math.max(1f, contentHeight); top += pageSize.height) {
                    Bitmap page = Bitmap.createBitmap(pageSize.width, pageSize.height, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(page);
                    canvas.drawColor(Color.WHITE);
                    canvas.translate(0, -top);
                    canvas.scale(scale, scale);
                    view.draw(canvas);
                    pages.add(page);
                }
            }
            return pages;
        }

        private void writeWithPdfDocument(List<Bitmap> pages, File file) throws IOException {
            PdfDocument document = new PdfDocument();
            try {
                for (int i = 0; i < pages.size(); i++) {
                    PdfDocument.Page page = document.startPage(
                            new PdfDocument.PageInfo.Builder(pageSize.width, pageSize.height, i + 1).create());
                    page.getCanvas().drawBitmap(pages.get(i), 0, 0, null);
                    document.finishPage(page);
                }
                try (OutputStream out = new FileOutputStream(file)) {
                    document.writeTo(out);
                }
            } catch (RuntimeException | LinkageError e) {
                // The platform PDF writer is not usable here (no native graphics): the plain writer below is used.
                file.delete();
            } finally {
                document.close();
            }
        }

        /** A minimal PDF: each page shows its bitmap as one JPEG image. */
        private void writePlainPdf(List<Bitmap> pages, File file) throws IOException {
            ByteArrayOutputStream pdf = new ByteArrayOutputStream();
            List<Integer> offsets = new ArrayList<>();
            int pageCount = pages.size();
            write(pdf, "%PDF-1.4\n");
            StringBuilder kids = new StringBuilder();
            for (int i = 0; i < pageCount; i++) {
                kids.append(3 + i * 3).append(" 0 R ");
            }
            offsets.add(pdf.size());
            write(pdf, "1 0 obj\n<< /Type /Catalog /Pages 2 0 R >>\nendobj\n");
            offsets.add(pdf.size());
            write(pdf, "2 0 obj\n<< /Type /Pages /Kids [" + kids + "] /Count " + pageCount + " >>\nendobj\n");
            for (int i = 0; i < pageCount; i++) {
                int pageObj = 3 + i * 3;
                ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
                pages.get(i).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
                String content = "q " + pageSize.width + " 0 0 " + pageSize.height + " 0 0 cm /Im0 Do Q";
                offsets.add(pdf.size());
                write(pdf, pageObj + " 0 obj\n<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + pageSize.width + " "
                        + pageSize.height + "] /Resources << /XObject << /Im0 " + (pageObj + 1) + " 0 R >> >> /Contents "
                        + (pageObj + 2) + " 0 R >>\nendobj\n");
                offsets.add(pdf.size());
                write(pdf, (pageObj + 1) + " 0 obj\n<< /Type /XObject /Subtype /Image /Width " + pageSize.width
                        + " /Height " + pageSize.height + " /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /DCTDecode /Length "
                        + jpeg.size() + " >>\nstream\n");
                jpeg.writeTo(pdf);
                write(pdf, "\nendstream\nendobj\n");
                offsets.add(pdf.size());
                write(pdf, (pageObj + 2) + " 0 obj\n<< /Length " + content.length() + " >>\nstream\n" + content
                        + "\nendstream\nendobj\n");
            }
            int xref = pdf.size();
            StringBuilder table = new StringBuilder("xref\n0 " + (offsets.size() + 1) + "\n0000000000 65535 f \n");
            for (int offset : offsets) {
                table.append(String.format(java.util.Locale.US, "%010d 00000 n \n", offset));
            }
            table.append("trailer\n<< /Size ").append(offsets.size() + 1).append(" /Root 1 0 R >>\nstartxref\n")
                    .append(xref).append("\n%%EOF\n");
            write(pdf, table.toString());
            try (OutputStream out = new FileOutputStream(file)) {
                pdf.writeTo(out);
            }
        }

        private static void write(ByteArrayOutputStream out, String text) {
            byte[] bytes = text.getBytes(StandardCharsets.ISO_8859_1);
            out.write(bytes, 0, bytes.length);
        }
    }
}
