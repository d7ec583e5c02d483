/*
 * encode writes the cookie's twelve fields through an ObjectOutputStream in a fixed order, then
 * writes each byte as two lowercase hex digits. decode turns the hex back into bytes and reads the
 * fields in exactly that order, so the two field lists must always change together.
 */
package com.ss.android.common.http;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.HttpCookie;

/**
 * Turns a cookie into a hex string for the cookie store, and back; decode gives null for a string
 * that isn't one.
 */
public class SerializableHttpCookie {

    public String encode(HttpCookie cookie) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            // The order of these writes is the stored format; decode reads them back in the same
            // order.
            out.writeObject(cookie.getName());
            out.writeObject(cookie.getValue());
            out.writeObject(cookie.getComment());
            out.writeObject(cookie.getCommentURL());
            out.writeObject(cookie.getDomain());
            out.writeLong(cookie.getMaxAge());
            out.writeObject(cookie.getPath());
            out.writeObject(cookie.getPortlist());
            out.writeInt(cookie.getVersion());
            out.writeBoolean(cookie.getSecure());
            out.writeBoolean(cookie.getDiscard());
            out.writeBoolean(cookie.isHttpOnly());
            out.close();
        } catch (IOException e) {
            // On a write failure this gives null, never a partial string.
            return null;
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes.toByteArray()) {
            // Masking with 0xff stops sign extension: the byte -1 becomes 255 and prints as "ff".
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }

    public HttpCookie decode(String encoded) {
        // An odd length can't hold whole bytes, so it is rejected before any parsing.
        if (encoded == null || encoded.length() % 2 != 0) {
            return null;
        }
        byte[] data = new byte[encoded.length() / 2];
        try {
            for (int i = 0; i < data.length; i++) {
                // Each pair of digits is read in base 16. For example, "ff" gives 255, and the
                // cast to byte makes it -1 again. A pair that isn't hex throws, and the catch
                // below handles it.
                data[i] = (byte) Integer.parseInt(encoded.substring(i * 2, i * 2 + 2), 16);
            }
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data));
            // Java evaluates arguments left to right, so the name is read before the value,
            // matching the write order.
            HttpCookie cookie = new HttpCookie((String) in.readObject(), (String) in.readObject());
            cookie.setComment((String) in.readObject());
            cookie.setCommentURL((String) in.readObject());
            cookie.setDomain((String) in.readObject());
            cookie.setMaxAge(in.readLong());
            cookie.setPath((String) in.readObject());
            cookie.setPortlist((String) in.readObject());
            cookie.setVersion(in.readInt());
            cookie.setSecure(in.readBoolean());
            cookie.setDiscard(in.readBoolean());
            cookie.setHttpOnly(in.readBoolean());
            return cookie;
        } catch (Exception e) {
            return null;
        }
    }
}
