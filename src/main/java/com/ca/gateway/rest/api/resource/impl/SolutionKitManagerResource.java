/*
 * Sends solution-kit install, upgrade and uninstall requests to the gateway's solution kit manager
 * endpoint and wraps each reply as a Result of HTTP status and body text. install and upgrade both
 * hand off to send, which builds one multipart form from the archive stream and optional fields,
 * then posts it with or without a target goid; uninstall issues a delete instead. The form part
 * names are stored encoded and are restored once at class load by XORing each character with a key
 * that cycles every five positions.
 */
package com.ca.gateway.rest.api.resource.impl;

import com.ca.gateway.rest.api.FileUtils;
import com.ca.gateway.rest.api.GatewayManagementGatewayClient;
import com.ca.gateway.rest.api.resource.APIResourceImpl;
import com.ca.gateway.rest.api.resource.RestManResource;

import java.io.InputStream;
import java.util.List;
import java.util.Properties;

import javax.ws.rs.core.Response;

import org.glassfish.jersey.media.multipart.FormDataMultiPart;
import org.glassfish.jersey.media.multipart.file.StreamDataBodyPart;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * REST resource for installing, upgrading and uninstalling solution kits.
 */
@RestManResource
public class SolutionKitManagerResource extends APIResourceImpl {
    /**
     * Holds the reply's status and its whole body read as a String, so callers get the server's
     * message on success and failure alike.
     */
    public static class Result{
        public final Response.StatusType status;
        public final String responseStr;

        public Result(Response.StatusType status, String responseStr){
            this.status = status;
            this.responseStr = responseStr;
        }
    }

    /**
     * Install is an upgrade without a target: passing a null targetGoid makes send choose the post
     * that carries no goid.
     */
    @NotNull
    public Result install(@NotNull final InputStream skarStream,
                       @Nullable final String mapByTag,
                       @Nullable final String[] metaTagValues,
                       @Nullable final String[] metadataValues,
                       @Nullable final Properties customProperties,
                       @Nullable final InputStream skarUpgradeBundleStream) {
        return send(skarStream, null, mapByTag, metaTagValues, metadataValues, customProperties, skarUpgradeBundleStream);
    }

    /**
     * The targetGoid selects the installed kit to upgrade and makes send use the post overload
     * that takes it.
     */
    @NotNull
    public Result upgrade(@NotNull final InputStream skarStream,
                      @NotNull final String targetGoid,
                      @Nullable final String mapByTag,
                      @Nullable final String[] metaTagValues,
                      @Nullable final String[] metadataValues,
                      @Nullable final Properties customProperties,
                      @Nullable final InputStream skarUpgradeBundleStream){
        return send(skarStream, targetGoid, mapByTag, metaTagValues, metadataValues, customProperties, skarUpgradeBundleStream);
    }

    @NotNull
    public Result uninstall(@NotNull final String installedSkgoid, @NotNull List<String> artifactIds) {
        // The goid and artifact ids go to the client's delete call; the body is read eagerly so
        // the Result does not depend on the Response afterwards.
        Response response = GatewayManagementGatewayClient.iP10SolutionKitManagers(getRestManClient().getClient(), getRestManClient().getHost()).delete(installedSkgoid, artifactIds);
        String message = response.readEntity(String.class);
        return new Result(response.getStatusInfo(), message);
    }


    //- PRIVATE

    private static final String[] partNames = {decodeChars(toKeyedChars("S]R|")),
            decodeChars(toKeyedChars("XQJx$T@_")),
            decodeChars(toKeyedChars("@DYk!QQ|l.QX[")),
            decodeChars(toKeyedChars("XUN[9aUY")),
            decodeChars(toKeyedChars("XQJx\u0014TS"))
    };

    private static final int KEY_SALT_MASK = 0x40;
    //KEY-CHARS
    private static char[] toKeyedChars(String s) {
        // Only a one-character string gets its first character pre-flipped with KEY_SALT_MASK; an
        // empty string would fail here on charArray[0], so every input needs at least one
        // character.
        char[] charArray = s.toCharArray();
        if(charArray.length < 2) {
            charArray[0]^=KEY_SALT_MASK;
        }
        return charArray;
    }

    //DECODE-CHARS
    private static String decodeChars(char[] encodedChars) {
        // The array is decoded in place rather than copied, which is why each call needs a fresh
        // array from toKeyedChars.
        char[] chars = encodedChars;
        for (int i = 0, len = chars.length; i < len; i++) {
            chars[i] = (char) (chars[i] ^ keySaltMask(i));
        }
        return new String(chars).intern();
    }

    /**
     * The key repeats every five indexes, so for example index 7 gives 7 % 5 = 2 and uses '>'
     * (62), the same key as index 2.
     */
    private static final int keySaltMask(int i) {
        switch (i % 5) {
            case 0:
                return 53;
            case 1:
                return 52;
            case 2:
                return '>';
            case 3:
                return 25;
            default:
                return 64;
        }
    }

    @NotNull
    private Result send(@NotNull final InputStream skarStream,
                        @Nullable final String targetGoid,
                        @Nullable final String mapByTag,
                        @Nullable final String[] metaTagValues,
                        @Nullable final String[] metadataValues,
                        @Nullable final Properties customProperties,
                        @Nullable final InputStream skarUpgradeBundleStream) {

        // The form is closed in the finally block whether the post succeeds or throws.
        final FormDataMultiPart form = new FormDataMultiPart();
        try {
            // Skar file
            form.getBodyParts().add(new StreamDataBodyPart(partNames[0], skarStream));

            // Map by tag
            if (mapByTag != null) {
                form.field(partNames[3], mapByTag);
            }

            // Metatag
            if (metaTagValues != null) {
                for (String metaTagValue : metaTagValues) {
                    // Each metatag value becomes its own field under the same name, so repeated
                    // values are sent as repeated fields and their order is kept.
                    form.field(partNames[4], metaTagValue);
                }
            }

            // Metadata
            if (metadataValues != null) {
                for (String metadataValue : metadataValues) {
                    form.field(partNames[1], metadataValue);
                }
            }

            //Custom properties
            if (customProperties != null) {
                // Custom properties are sent with their own keys as field names, so a key equal to
                // one of partNames would add another field under that name.
                for (String customPropertyName : customProperties.stringPropertyNames()) {
                    form.field(customPropertyName, customProperties.getProperty(customPropertyName));
                }
            }

            // The upgrade bundle part is appended last and only when a stream is given.
            if (skarUpgradeBundleStream != null) {
                form.getBodyParts().add(new StreamDataBodyPart(partNames[2], skarUpgradeBundleStream));
            }

            // Execute HTTP request
            final Response response;
            if (targetGoid == null) {
                response = GatewayManagementGatewayClient.iP10SolutionKitManagers(getRestManClient().getClient(), getRestManClient().getHost()).postMultipartFormData(form, Response.class);
            } else {
                response = GatewayManagementGatewayClient.iP10SolutionKitManagers(getRestManClient().getClient(), getRestManClient().getHost()).postMultipartFormData(form, targetGoid, Response.class);
            }
            // Status and body are taken from the response as is, so HTTP errors come back in the
            // Result instead of being thrown here.
            String message = response.readEntity(String.class);
            return new Result(response.getStatusInfo(), message);
        } finally {
            FileUtils.closeQuietly(form);
        }
    }
}
