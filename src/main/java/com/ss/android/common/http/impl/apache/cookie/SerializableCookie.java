/*
 * Makes an HttpClient cookie usable with Java serialization. writeObject writes eight fields of
 * the wrapped cookie, and readObject reads them back in the same order into a new
 * BasicClientCookie. Because the wrapped cookie is transient, it stays null on a deserialized
 * instance, so getCookie hands out the rebuilt copy there and the wrapped one otherwise.
 */
package com.ss.android.common.http.impl.apache.cookie;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Date;

import org.apache.http.cookie.Cookie;
import org.apache.http.impl.cookie.BasicClientCookie;

public class SerializableCookie implements Serializable {
    private static final long serialVersionUID = 6374381828722046732L;
    private final transient Cookie cookie; //宿主
    private transient BasicClientCookie clientCookie;

    /**
     * Prefers the rebuilt cookie, which is only set by readObject, so a freshly constructed
     * wrapper returns the cookie it was given.
     */
    public Cookie getCookie() {
        Cookie bestCookie = cookie;
        if (clientCookie != null) {
            bestCookie = clientCookie;
        }
        return bestCookie;
    }

    public SerializableCookie(Cookie cookie) {
        this.cookie = cookie;
    }

    /**
     * Reads must follow writeObject's order exactly: name, value, comment, domain, expiry, path,
     * then version and the secure flag as primitives; any reordering would cast the wrong object.
     */
    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        String name = (String) stream.readObject();
        String value = (String) stream.readObject();
        clientCookie = new BasicClientCookie(name, value);
        clientCookie.setComment((String) stream.readObject());
        clientCookie.setDomain((String) stream.readObject());
        clientCookie.setExpiryDate((Date) stream.readObject());
        clientCookie.setPath((String) stream.readObject());
        clientCookie.setVersion(stream.readInt());
        clientCookie.setSecure(stream.readBoolean());
    }

    /**
     * A null comment, domain, expiry or path is written as a null reference and comes back as
     * null.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.writeObject(cookie.getName());
        stream.writeObject(cookie.getValue());
        stream.writeObject(cookie.getComment());
        stream.writeObject(cookie.getDomain());
        stream.writeObject(cookie.getExpiryDate());
        stream.writeObject(cookie.getPath());
        stream.writeInt(cookie.getVersion());
        stream.writeBoolean(cookie.isSecure());
    }

}
