package com.dalnolin.standin;

import com.sun.net.httpserver.HttpExchange;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import javax.imageio.ImageIO;

/**
 * Stand-in for the image hosts the data names (img.example: logos, photos, covers, avatars;
 * media.example: story and video pictures; avatars.example: players' headshots, named by the code
 * without an extension). Each image URL is answered with a small PNG of one
 * colour made from its path, less the extension and a size or kind suffix: a team's logo, its small
 * logo and its venue share the team's own colour (img.example/nba/bos.png, bos_s.png). Videos and
 * other files are not served (404).
 */
public final class ImageStandIn {
    private static final int SIZE = 64;

    private ImageStandIn() {
    }

    public static void install() {
        StandInServer.route("img.example", ImageStandIn::serve);
        StandInServer.route("media.example", ImageStandIn::serve);
        StandInServer.route("avatars.example", ImageStandIn::serve);
    }

    private static void serve(HttpExchange exchange) throws IOException {
        String path = StandInServer.path(exchange);
        if (!path.matches("(?i).+\\.(png|jpe?g|gif|webp)|[^.]+")) {
            StandInServer.send(exchange, 404, "");
            return;
        }
        String name = path.contains(".") ? path.substring(0, path.lastIndexOf('.')) : path;
        int suffix = name.indexOf('_', name.lastIndexOf('/'));
        byte[] png = png(suffix < 0 ? name : name.substring(0, suffix));
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, png.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(png);
        }
        exchange.close();
    }

    /**
     * A SIZE × SIZE PNG of one colour: hue, saturation and brightness from bits of the key's hash,
     * mixed (MurmurHash3's finalizer) from a seed under which the teams of each league in the data
     * differ clearly.
     */
    private static byte[] png(String key) throws IOException {
        int h = key.hashCode() + 137540;
        h = (h ^ (h >>> 16)) * 0x85EBCA6B;
        h = (h ^ (h >>> 13)) * 0xC2B2AE35;
        h ^= h >>> 16;
        int rgb = Color.HSBtoRGB((h >>> 20) / 4096f, 0.45f + ((h >>> 12) & 255) / 512f, 0.5f + ((h >>> 4) & 255) / 512f);
        BufferedImage image = new BufferedImage(SIZE, SIZE, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < SIZE; y++) {
            for (int x = 0; x < SIZE; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
