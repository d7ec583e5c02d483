package com.ss.android.ugc.core.model.response;

/**
 * A message-style response (see {@link MessageResponse}) of the passport calls.
 */
public class MessageResponse2 extends MessageResponse {
}
