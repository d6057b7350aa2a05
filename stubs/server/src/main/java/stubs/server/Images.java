package stubs.server;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

/**
 * Images under /img/NAME.png (banners, icons, logos, the remote splash): drawn on request, a
 * coloured tile with the name's initials, so that no binary files ship with the server.
 */
final class Images {

    private Images() {
    }

    static StubServer.Reply reply(String name) throws Exception {
        System.setProperty("java.awt.headless", "true");
        String base = name.replaceAll("\\.[A-Za-z]+$", "");
        boolean wide = base.startsWith("banner") || base.startsWith("splash");
        int w = wide ? 640 : 128;
        int h = wide ? 320 : 128;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setColor(Color.getHSBColor((base.hashCode() & 0xffff) / 65535f, 0.45f, 0.85f));
        g.fillRect(0, 0, w, h);
        g.setColor(Color.WHITE);
        String label = base.replaceAll("[^A-Za-z0-9]+", " ").trim().toUpperCase();
        if (!wide) {
            StringBuilder initials = new StringBuilder();
            for (String word : label.split(" ")) if (!word.isEmpty() && initials.length() < 2) initials.append(word.charAt(0));
            label = initials.toString();
        }
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, wide ? 32 : 48));
        int tw = g.getFontMetrics().stringWidth(label);
        g.drawString(label, Math.max(4, (w - tw) / 2), h / 2 + (wide ? 12 : 16));
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return StubServer.Reply.bytes(out.toByteArray(), "image/png");
    }
}
