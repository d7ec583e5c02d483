package com.bytedance.ies.videoupload.exception;

/**
 * The server refused further chunks (403); the upload is not retried.
 */
public class ChunkUploadExceedException extends Exception {
}
