// Stand-in for the base library's MediaUtil: facts about a video file, read with Debian's ffprobe run as a process.
package stark.common.basic.utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import stark.common.basic.media.MediaMetadataInfo;

public final class MediaUtil {
    /** Duration in milliseconds; 0 when ffprobe cannot read the file. */
    public static long getDuration(String path) {
        String duration = probe(path).get("format.duration");
        return duration == null ? 0 : (long) (Double.parseDouble(duration) * 1000);
    }

    /** Width, height and bitrate (bits/s) of the first video stream; null when ffprobe cannot read it. */
    public static MediaMetadataInfo getMediaMetadataInfo(String path) {
        Map<String, String> values = probe(path);
        if (values.get("stream.width") == null) return null;
        MediaMetadataInfo info = new MediaMetadataInfo();
        info.width = Integer.parseInt(values.get("stream.width"));
        info.height = Integer.parseInt(values.get("stream.height"));
        String bitrate = values.get("stream.bit_rate");
        info.bitrate = (int) Long.parseLong(bitrate != null ? bitrate : values.getOrDefault("format.bit_rate", "0"));
        return info;
    }

    /** ffprobe's "section.key=value" lines as a map, without "N/A" values; empty when it fails. */
    private static Map<String, String> probe(String path) {
        Map<String, String> values = new HashMap<>();
        try {
            Process process = new ProcessBuilder("/usr/bin/ffprobe", "-v", "error", "-select_streams", "v:0",
                    "-show_entries", "stream=width,height,bit_rate:format=duration,bit_rate",
                    "-of", "flat=s=.", path).redirectErrorStream(true).start();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                for (String line; (line = reader.readLine()) != null; ) {
                    int eq = line.indexOf('=');
                    if (eq < 0) continue;
                    String key = line.substring(0, eq).replaceFirst("^streams\\.stream\\.0\\.", "stream.");
                    String value = line.substring(eq + 1).replace("\"", "");
                    if (!value.equals("N/A")) values.put(key, value);
                }
            }
            process.waitFor();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return values;
    }
}
