package com.ca.gateway.rest.api.response;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.core.Response;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Parses a response body for information.
 */
public class ResponseParser {

    private static final Logger logger = Logger.getLogger(ResponseParser.class.getName());
    private static final String[] strings = {
        decode(toChars("4\u0002i=\u001d\u0005\u0019|r\u0001\u0013\u000f,p\u001a\u0013\u001e,s\u0000\u0014JnxO\u000e\u001f`qA")),
        decode(toChars("#\u0005yq\u000b@\u0004ciO\u0012\u000fmyO\u0014\u0002i=\u001d\u0005\u0019|r\u0001\u0013\u000f,\u007f\u0000\u0004\u0013\"")),
        decode(toChars("#\u0005yq\u000b@\u0004ciO\u0010\u000b~n\n@\u001edxO\u0012\u000f\u007fm\u0000\u000e\u0019i=\r\u000f\u000eu=\u000e\u0013JTP#N")),
        decode(toChars("$\u000fx|\u0006\u000c")),
        decode(toChars("\u0015\u0018b'\u0008\u0001\u001eij\u000e\u0019Ga|\u0001\u0001\rip\n\u000e\u001e")),
        decode(toChars("-\u000b|m\u0006\u000e\r")),
        decode(toChars("\u0005\u0018~r\u001d4\u0013|x")),
        decode(toChars("\u0015\u0018b'\u0008\u0001\u001eij\u000e\u0019Ga|\u0001\u0001\rip\n\u000e\u001e")),
        decode(toChars("%\u0018~r\u001d")),
        };

    /**
     * Reads the response body as a string. Returns null if the body cannot be read.
     *
     */
    public String responseBodyAsString(Response response) {
        String body = null;
        if (response == null) throw new IllegalArgumentException(strings[0]);

        if (response != null) {
            try {
                body = response.readEntity(String.class);
                logger.log(Level.FINEST, body);
            } catch (Exception e) {
                logger.log(Level.WARNING, strings[1], e);
            }
        }
        return body;
    }

    /**
     * Parse the error detail from the response.
     *
     */
    public String parseErrorDetail(Response response) {
        return parseErrorDetail(responseBodyAsString(response));
    }

    /**
     * Parse the error detail from the response body. Returns null if no detail is found.
     *
     */
    public String parseErrorDetail(final String body) {
        if (body != null) {
            Document responseDocument = parseDocument(body);
            if (responseDocument != null) {
                // First look for an attribute on the first matching element.
                NodeList errorDetails = responseDocument.getElementsByTagNameNS(strings[4], strings[5]);
                if (errorDetails != null && errorDetails.getLength() > 0) {
                    Node attribute = errorDetails.item(0).getAttributes().getNamedItem(strings[6]);
                    if (attribute != null) {
                        return attribute.getTextContent();
                    }
                }

                // Otherwise fall back to an element from a second namespace.
                errorDetails = responseDocument.getElementsByTagNameNS(strings[7], strings[3]);
                if (errorDetails != null && errorDetails.getLength() > 0) {
                    // Only accept the element when its parent is the expected one.
                    if (!errorDetails.item(0).getParentNode().getLocalName().equals(strings[8])) {
                        return null;
                    }
                    return errorDetails.item(0).getTextContent();
                }
            }
        }
        return null;
    }

    /**
     * Parses the body into a namespace-aware document. Returns null and logs if parsing fails.
     *
     */
    private Document parseDocument(final String body) {
        Document document = null;
        byte[] bytes = body.getBytes();
        try (InputStream responseInputStream = new ByteArrayInputStream(bytes);) {

            DocumentBuilderFactory builderFactory = DocumentBuilderFactory.newInstance();
            builderFactory.setNamespaceAware(true);
            builderFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            DocumentBuilder builder = builderFactory.newDocumentBuilder();

            document = builder.parse(responseInputStream);
        } catch (Exception e) {
            logger.log(Level.FINE, strings[2], e);
        }

        return document;
    }

    /**
     * Converts an encoded literal to characters, applying the single-character key when it is that short.
     */
    private static char[] toChars(String input) {
        char[] buf = input.toCharArray();
        if (buf.length < 2) {
            buf[0] ^= 0x6f;
        }
        return buf;
    }

    /**
     * Decodes characters with a repeating five-key XOR and interns the result.
     */
    private static String decode(char[] buf) {
        for (int i = 0; i < buf.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 96;
                    break;
                case 1:
                    key = 106;
                    break;
                case 2:
                    key = 12;
                    break;
                case 3:
                    key = 29;
                    break;
                default:
                    key = 111;
                    break;
            }
            buf[i] = (char) (buf[i] ^ key);
        }
        return new String(buf).intern();
    }

}
