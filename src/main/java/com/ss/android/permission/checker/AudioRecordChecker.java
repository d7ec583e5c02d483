/*
 * Decides whether audio recording really works by opening the microphone at 44100 Hz, stereo,
 * 16-bit PCM, starting a recording and reading one minimum-size buffer; check ignores its
 * arguments and returns that outcome.
 */
package com.ss.android.permission.checker;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

public class AudioRecordChecker implements PermissionChecker {
    private static boolean canRecordAudio() {
        AudioRecord audioRecord = null;
        int validSize;
        try {
            validSize = AudioRecord.getMinBufferSize(44100,
                    AudioFormat.CHANNEL_CONFIGURATION_STEREO, AudioFormat.ENCODING_PCM_16BIT);
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, 44100,
                    AudioFormat.CHANNEL_CONFIGURATION_STEREO, AudioFormat.ENCODING_PCM_16BIT, validSize);
            if (audioRecord == null) {
                return false;
            }
            // A failure to construct or start the recorder lands in the catch, which releases the
            // recorder and reports false.
            audioRecord.startRecording();
        } catch (Exception ex) {
            if (audioRecord != null) {
                try {
                    audioRecord.release();
                } catch (Exception ignore) {
                }
            }
            return false;
        }

        int audioRecordBufferSize = 0;
        if (validSize > 0 && audioRecord != null) {
            byte[] byteBuffer = new byte[validSize];
            // read returns the byte count on success or a negative error code, so only a positive
            // count passes the final test.
            audioRecordBufferSize = audioRecord.read(byteBuffer, 0, byteBuffer.length);
            try {
                audioRecord.release();
            } catch (Exception ex) {
            }
        }

        // 能读到录音数据才认为有录音权限
        return audioRecordBufferSize > 0;
    }

    @Override
    public boolean check(Context context, String permission) {
        return canRecordAudio();
    }
}
