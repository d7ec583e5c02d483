package com.ss.android.ugc.live.contacts.model;

/**
 * The server's answer to a contacts upload; a reply that parses means the upload went through.
 */
public class ContactsUploadResult {
}
