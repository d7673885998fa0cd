// Stand-in for the video editing library's editor (the real library is not served here): every job
// is a command line for Debian's ffmpeg, run as a process off the main thread.
package VideoHandle;

import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Video jobs: draw pictures over a (clipped) video, compress, join and change speed. Each job
 * reports its progress (ffmpeg's out_time against the input length from ffprobe) and then
 * onSuccess (exit code 0 and the output file exists) or onFailure, on the main thread.
 */
public class EpEditor {

    public static class OutputOption {
        final String outPath;

        public OutputOption(String outPath) {
            this.outPath = outPath;
        }
    }

    public static void exec(EpVideo video, OutputOption option, OnEditorListener listener) {
        new Thread(() -> {
            List<String> cmd = ffmpeg();
            float duration = input(cmd, video);
            StringBuilder filter = new StringBuilder();
            String last = "0:v";
            for (int i = 0; i < video.draws.size(); i++) {
                EpDraw draw = video.draws.get(i);
                cmd.addAll(Arrays.asList("-i", draw.picPath));
                filter.append("[").append(i + 1).append(":v]scale=").append((int) draw.width).append(":").append((int) draw.height)
                        .append("[d").append(i).append("];[").append(last).append("][d").append(i).append("]overlay=")
                        .append(draw.x).append(":").append(draw.y).append("[v").append(i).append("];");
                last = "v" + i;
            }
            if (filter.length() > 0) {
                cmd.addAll(Arrays.asList("-filter_complex", filter.substring(0, filter.length() - 1), "-map", "[" + last + "]", "-map", "0:a?"));
            }
            run(cmd, duration, option.outPath, listener);
        }).start();
    }

    public static void videoCompress(String src, String out, int width, int height, int bitrate, OnEditorListener listener) {
        new Thread(() -> {
            List<String> cmd = ffmpeg();
            float duration = input(cmd, new EpVideo(src));
            // Even sizes: the H.264 encoder takes no odd width or height, so odd ones round up, as
            // the compress screen's resolution label shows them.
            cmd.addAll(Arrays.asList("-vf", "scale=" + (width + 1) / 2 * 2 + ":" + (height + 1) / 2 * 2, "-b:v", String.valueOf(bitrate)));
            run(cmd, duration, out, listener);
        }).start();
    }

    /**
     * Joins the videos one after another at the first one's size; when some have sound, the
     * silent ones get silence so the sound stays in step.
     */
    public static void merge(List<EpVideo> videos, OutputOption option, OnEditorListener listener) {
        new Thread(() -> {
            List<String> cmd = ffmpeg();
            float duration = 0;
            float[] lengths = new float[videos.size()];
            boolean[] sound = new boolean[videos.size()];
            boolean anySound = false;
            for (int i = 0; i < videos.size(); i++) {
                lengths[i] = input(cmd, videos.get(i));
                duration += lengths[i];
                sound[i] = !probe(videos.get(i).path, "a", "stream=index").isEmpty();
                anySound |= sound[i];
            }
            String size = probe(videos.get(0).path, "v:0", "stream=width,height").replace('x', ':');
            StringBuilder filter = new StringBuilder();
            StringBuilder segments = new StringBuilder();
            for (int i = 0; i < videos.size(); i++) {
                filter.append("[").append(i).append(":v]scale=").append(size).append(",setsar=1[v").append(i).append("];");
                segments.append("[v").append(i).append("]");
                if (anySound && sound[i]) {
                    segments.append("[").append(i).append(":a]");
                } else if (anySound) {
                    filter.append("aevalsrc=0:c=stereo:s=44100:d=").append(seconds(lengths[i])).append("[s").append(i).append("];");
                    segments.append("[s").append(i).append("]");
                }
            }
            filter.append(segments).append("concat=n=").append(videos.size()).append(":v=1:a=").append(anySound ? 1 : 0).append("[v]").append(anySound ? "[a]" : "");
            cmd.addAll(Arrays.asList("-filter_complex", filter.toString(), "-map", "[v]", "-vsync", "vfr"));
            if (anySound) cmd.addAll(Arrays.asList("-map", "[a]"));
            run(cmd, duration, option.outPath, listener);
        }).start();
    }

    public static void speed(String src, String out, float speed, OnEditorListener listener) {
        new Thread(() -> {
            List<String> cmd = ffmpeg();
            float duration = input(cmd, new EpVideo(src)) / speed;
            cmd.addAll(Arrays.asList("-filter:v", "setpts=PTS/" + speed, "-filter:a", "atempo=" + speed));
            run(cmd, duration, out, listener);
        }).start();
    }

    private static List<String> ffmpeg() {
        return new ArrayList<>(Arrays.asList("/usr/bin/ffmpeg", "-y", "-loglevel", "error", "-progress", "pipe:1", "-nostats"));
    }

    /** Adds the video (and its clip range) as the next input; returns its length in seconds. */
    private static float input(List<String> cmd, EpVideo video) {
        if (video.clipStart >= 0) {
            cmd.addAll(Arrays.asList("-ss", seconds(video.clipStart), "-t", seconds(video.clipDuration)));
        }
        cmd.addAll(Arrays.asList("-i", video.path));
        if (video.clipStart >= 0) return video.clipDuration;
        String length = probe(video.path, "v:0", "format=duration");
        return length.isEmpty() || length.equals("N/A") ? 0 : Float.parseFloat(length);
    }

    private static String seconds(float seconds) {
        return String.format(Locale.US, "%.3f", seconds);
    }

    private static void run(List<String> cmd, float duration, String out, OnEditorListener listener) {
        cmd.addAll(Arrays.asList("-c:v", "libx264", "-pix_fmt", "yuv420p", "-c:a", "aac", out));
        boolean ok = false;
        try {
            Process process = new ProcessBuilder(cmd).redirectError(ProcessBuilder.Redirect.INHERIT).start();
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            for (String line; (line = reader.readLine()) != null; ) {
                // out_time_ms counts microseconds.
                if (line.startsWith("out_time_ms=") && !line.endsWith("N/A") && duration > 0) {
                    float progress = Math.max(0, Math.min(1, Long.parseLong(line.substring(12)) / (duration * 1e6f)));
                    new Handler(Looper.getMainLooper()).post(() -> listener.onProgress(progress));
                }
            }
            ok = process.waitFor() == 0 && new File(out).exists();
        } catch (IOException | InterruptedException e) {
            e.printStackTrace();
        }
        boolean success = ok;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (success) listener.onSuccess();
            else listener.onFailure();
        });
    }

    /** One ffprobe entry of the file as text ("" when there is none), e.g. "2.000000" or "320x240". */
    private static String probe(String path, String streams, String entries) {
        List<String> out = lines("/usr/bin/ffprobe", "-v", "error", "-select_streams", streams, "-show_entries", entries, "-of", "csv=p=0:s=x", path);
        return out.isEmpty() ? "" : out.get(0).trim();
    }

    private static List<String> lines(String... cmd) {
        List<String> lines = new ArrayList<>();
        try {
            Process process = new ProcessBuilder(cmd).start();
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            for (String line; (line = reader.readLine()) != null; ) lines.add(line);
            process.waitFor();
        } catch (IOException | InterruptedException e) {
            e.printStackTrace();
        }
        return lines;
    }
}
