/*
 * Checks ResponseParser against hand-written response bodies: which error detail it extracts,
 * where it returns null instead, and that responseBodyAsString rejects a null response.
 */
package com.ca.gateway.rest.api.response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class ResponseParserTest {
    private final ResponseParser parser = new ResponseParser();

    @Test
    public void givesTheDetailOfAnErrorOrTheErrorTypeOfTheFirstMapping() {
        assertEquals("No such entity", parser.parseErrorDetail(
                "<l7:Error xmlns:l7='urn:gateway-management'><l7:Type>ResourceNotFound</l7:Type><l7:Detail>No such entity</l7:Detail></l7:Error>"));
        // With no Error element, the detail is the errorType of the first Mapping that carries
        // one; the later Other is not used.
        assertEquals("TargetNotFound", parser.parseErrorDetail("<Item xmlns='urn:gateway-management'><Resource><Mappings>"
                + "<Mapping action='Delete' errorType='TargetNotFound' srcId='a' type='FOLDER'/>"
                + "<Mapping action='Delete' errorType='Other' srcId='b' type='FOLDER'/></Mappings></Resource></Item>"));
    }

    @Test
    public void givesNullWithoutADetailOrForABodyThatIsNotXml() {
        // Null is expected in each of these cases rather than an exception: a body with no Detail,
        // a Detail outside an Error, an Error outside the gateway namespace, and plain text that
        // is not XML.
        assertNull(parser.parseErrorDetail("<List xmlns='urn:gateway-management'><Item><Name>a</Name></Item></List>"));
        assertNull(parser.parseErrorDetail("<Item xmlns='urn:gateway-management'><Detail>not an error</Detail></Item>"));
        assertNull(parser.parseErrorDetail("<Error><Detail>another namespace</Detail></Error>"));
        assertNull(parser.parseErrorDetail("Internal Server Error"));
        // The cast selects the String overload of parseErrorDetail for the null argument.
        assertNull(parser.parseErrorDetail((String) null));
    }

    @Test(expected = IllegalArgumentException.class)
    public void refusesANullResponse() {
        parser.responseBodyAsString(null);
    }
}
