// Stand-in for the LightCompressor video compressor library: hands the work on to the machine's ffmpeg.
package com.abedelazizshe.lightcompressorlibrary;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Re-encodes one video at a time to H.264 in an MP4 container, audio copied and the source's
 * resolution kept; the minimum-bitrate option is not applied. onProgress comes from the worker
 * thread, the other callbacks on the main looper.
 */
public class VideoCompressor {
    private static final Pattern TIME = Pattern.compile("(Duration: |time=)(\\d+):(\\d\\d):(\\d\\d(?:\\.\\d+)?)");
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Process process;
    private static boolean cancelled;

    public static void start(String source, String destination, CompressionListener listener,
                             VideoQuality quality, boolean isMinBitRateEnabled, boolean keepOriginalResolution) {
        synchronized (VideoCompressor.class) {
            cancelled = false;
        }
        MAIN.post(listener::onStart);
        new Thread(() -> compress(source, destination, listener, quality), "VideoCompressor").start();
    }

    /** Stops the running compression; its partial output is removed and onCancelled follows. */
    public static synchronized void cancel() {
        cancelled = true;
        if (process != null) {
            process.destroy();
        }
    }

    private static void compress(String source, String destination, CompressionListener listener, VideoQuality quality) {
        String last = "";
        int exit;
        try {
            Process running;
            synchronized (VideoCompressor.class) {
                if (cancelled) {
                    MAIN.post(listener::onCancelled);
                    return;
                }
                // The library encodes on the device with Android's MediaCodec, but this stub runs
                // an ffmpeg process found on the host's PATH; if none is found, start throws
                // IOException and the listener gets onFailure with that message.
                running = new ProcessBuilder("ffmpeg", "-nostdin", "-y", "-i", source, "-c:v", "libx264",
                        "-preset", "veryfast", "-crf", String.valueOf(quality.crf), "-c:a", "copy",
                        "-f", "mp4", destination).redirectErrorStream(true).start();
                process = running;
            }
            double duration = 0;
            Scanner output = new Scanner(running.getInputStream()).useDelimiter("[\r\n]+");
            while (output.hasNext()) {
                String line = output.next().trim();
                Matcher time = TIME.matcher(line);
                if (time.find()) {
                    double seconds = Integer.parseInt(time.group(2)) * 3600
                            + Integer.parseInt(time.group(3)) * 60 + Double.parseDouble(time.group(4));
                    if (time.group(1).startsWith("D")) {
                        duration = seconds;
                    } else if (duration > 0) {
                        listener.onProgress((float) Math.min(100, 100 * seconds / duration));
                    }
                }
                if (!line.isEmpty()) {
                    last = line;
                }
            }
            exit = running.waitFor();
        } catch (IOException | InterruptedException e) {
            last = e.getMessage();
            exit = -1;
        }
        boolean stopped;
        synchronized (VideoCompressor.class) {
            process = null;
            stopped = cancelled;
        }
        if (stopped) {
            new File(destination).delete();
            MAIN.post(listener::onCancelled);
        } else if (exit == 0) {
            MAIN.post(listener::onSuccess);
        } else {
            String message = last;
            MAIN.post(() -> listener.onFailure(message));
        }
    }
}
