// Part of the stand-in for the app's backend server, for local runs and tests: draws the two sides
// of a user's credential (PNG, base64) from the user's own data with java.awt, headless.
package backendstub;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Base64;

import javax.imageio.ImageIO;

final class CredentialImages {

    private static final int WIDTH = 600;
    private static final int HEIGHT = 380;
    private static final Color BLUE = new Color(0x00, 0x3B, 0x71);
    private static final Color GOLD = new Color(0xC5, 0x99, 0x1F);

    private CredentialImages() {
    }

    /** Front side: the user's email and CURP. */
    static String front(String email, String curp) {
        BufferedImage image = new BufferedImage(WIDTH, HEIGHT, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = start(image, Color.WHITE);
        g.setColor(BLUE);
        g.fillRect(0, 0, WIDTH, 80);
        g.setColor(Color.WHITE);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 30));
        g.drawString("CREDENCIAL DIGITAL", 30, 52);
        g.setColor(GOLD);
        g.fillRect(0, 80, WIDTH, 8);
        // photo placeholder
        g.setColor(new Color(0xDD, 0xDD, 0xDD));
        g.fillRect(30, 115, 140, 170);
        g.setColor(BLUE);
        g.setStroke(new BasicStroke(2));
        g.drawRect(30, 115, 140, 170);
        g.fillOval(70, 140, 60, 60);
        g.fillRoundRect(55, 210, 90, 70, 40, 40);
        label(g, "Correo electrónico", value(email), 195, 140);
        label(g, "CURP", value(curp), 195, 215);
        g.setColor(BLUE);
        g.fillRect(0, HEIGHT - 40, WIDTH, 40);
        g.setColor(Color.WHITE);
        g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 14));
        g.drawString("Anverso", 30, HEIGHT - 15);
        return png(image, g);
    }

    /** Back side: the user's file number and user id. */
    static String back(String fileNumber, int userId) {
        BufferedImage image = new BufferedImage(WIDTH, HEIGHT, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = start(image, new Color(0xF2, 0xF4, 0xF8));
        g.setColor(GOLD);
        g.fillRect(0, 0, WIDTH, 20);
        label(g, "Número de expediente", value(fileNumber), 30, 75);
        label(g, "Usuario", String.valueOf(userId), 30, 150);
        // bar pattern derived from the user's data
        String seed = value(fileNumber) + userId;
        int x = 30;
        g.setColor(Color.BLACK);
        for (int i = 0; x < WIDTH - 40; i++) {
            int w = 1 + (seed.charAt(i % seed.length()) + i) % 4;
            if (i % 2 == 0) {
                g.fillRect(x, 220, w * 2, 70);
            }
            x += w * 2;
        }
        g.setColor(BLUE);
        g.fillRect(0, HEIGHT - 40, WIDTH, 40);
        g.setColor(Color.WHITE);
        g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 14));
        g.drawString("Reverso", 30, HEIGHT - 15);
        return png(image, g);
    }

    private static Graphics2D start(BufferedImage image, Color background) {
        Graphics2D g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setColor(background);
        g.fillRect(0, 0, WIDTH, HEIGHT);
        return g;
    }

    private static void label(Graphics2D g, String caption, String text, int x, int y) {
        g.setColor(Color.GRAY);
        g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 15));
        g.drawString(caption, x, y);
        g.setColor(Color.BLACK);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, text.length() > 28 ? 17 : 22));
        g.drawString(text, x, y + 30);
    }

    private static String value(String s) {
        return s == null ? "" : s;
    }

    private static String png(BufferedImage image, Graphics2D g) {
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }
}
