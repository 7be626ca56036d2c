package com.ca.gateway.rest.api.resource.impl;

import com.ca.gateway.rest.api.resource.APIResourceImpl;
import com.ca.gateway.rest.api.resource.RESTManResponse;
import com.ca.gateway.rest.api.resource.RestManResource;

import java.io.InputStream;
import java.util.Arrays;
import java.util.List;

import javax.ws.rs.client.Entity;
import javax.ws.rs.client.Invocation;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedHashMap;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.UriBuilder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * REST Management resource for making generic REST Management calls.
 * </br/>
 * Note that the call is sent immediately when makeCall() is invoked.
 *
 */
@RestManResource
public class RESTManCall extends APIResourceImpl {
    /**
     * The prefix that follows if a map cannot be created from the headers.
     */
    private static final String errorPrefix =
            decode(toChars("*$ga=\u0007 emx\u001deh`s\nei|n\u001bevl|\u000be#g|\u0002 >)k\u000e)ql:Ue"));


    /**
     * The generic REST Management call structure.
     *
     * @param path a relative path terminating in an endpoint id.
     * @param verb the REST verb for this call.
     * @param query the query to append.
     * @param headerLines the header lines, each split into a header name and value.
     * @param body the body to send as the request.
     * @return the RESTManResponse for this call.
     */
    public RESTManResponse makeCall(@NotNull String path, @NotNull String verb, @Nullable String query, @Nullable List<String> headerLines, @Nullable InputStream body) {
        UriBuilder uri = UriBuilder.fromUri(getRestManClient().getHost()).path(path).replaceQuery(query);
        Invocation.Builder builder = getRestManClient().getClient().target(uri).request();

        //adjust the headers
        if (headerLines != null) {
            MultivaluedMap <String, Object> headers = new MultivaluedHashMap<>();
            try {
                for(String line : headerLines) {
                    int nameEnd = line.indexOf(":");
                    String name = line.substring(0, nameEnd).trim();
                    String value = line.substring(nameEnd + 1).trim();
                    headers.add(name, value);
                }
            }  catch(Exception e) {
                throw new RuntimeException(errorPrefix + Arrays.toString(headerLines.toArray()));
            }
            builder = builder.headers(headers);
        }
        final Response response = (body == null) ? builder.method(verb) : builder.method(verb, Entity.entity(body, MediaType.APPLICATION_XML_TYPE));
        return new RESTManResponse(response);
    }

    private static char[] toChars(String text) {
        char[] arr = text.toCharArray();
        if(arr.length < 2) {
            arr[0] ^= 0x1d;
        }
        return arr;
    }

    /**
     * Decodes an obfuscated string constant.
     */
    private static String decode(char[] arr) {
        for(int i = 0, max = arr.length; i < max; i++) {
            arr[i] ^=
                    (i % 5 == 0) ? 111 :
                            (i % 5 == 1) ? 69 :
                                    (i % 5 == 2) ? 4 :
                                            (i % 5 == 3) ? 9 :
                                                    29;
        }
        return new String(arr).intern();
    }

}
