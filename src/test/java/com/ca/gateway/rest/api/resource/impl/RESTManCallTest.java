/*
 * Drives RESTManCall.makeCall against the gateway started by the base class. One test posts a
 * cluster property and then lists it back by name. The other expects a header line that has no
 * colon to be refused, with a message built from the class's static errorPrefix.
 */
package com.ca.gateway.rest.api.resource.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ca.gateway.rest.api.resource.RESTManResponse;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;

public class RESTManCallTest extends StandInTestBase {

    @Test
    public void postsAnEntityAndGetsItsCollection() {
        RESTManCall call = restman.getResource(RESTManCall.class);
        String property = "<gm:ClusterProperty xmlns:gm='urn:gateway-management'><gm:Name>raw.call</gm:Name><gm:Value>1</gm:Value></gm:ClusterProperty>";
        // The second header has a space before its colon, and the test still expects 201, so
        // makeCall accepts that spacing.
        RESTManResponse created = call.makeCall("1.0/clusterProperties", "POST", null, List.of("Content-Type: application/xml", "Accept :application/xml"),
                new ByteArrayInputStream(property.getBytes(StandardCharsets.UTF_8)));
        assertEquals(201, created.getStatus());

        // Null headers and a null body make a plain GET. The name query keeps only the items whose
        // gm:Name is raw.call; that name is matched by namespace, so the posted gm prefix does not
        // matter.
        RESTManResponse listed = call.makeCall("1.0/clusterProperties", "GET", "name=raw.call", null, null);
        assertEquals(200, listed.getStatus());
        assertTrue(listed.getBody(), listed.getBody().contains("<Name>raw.call</Name>"));
    }

    @Test
    public void refusesAHeaderLineWithoutAColon() throws Exception {
        Field prefix = RESTManCall.class.getDeclaredField("errorPrefix");
        prefix.setAccessible(true);
        try {
            restman.getResource(RESTManCall.class).makeCall("1.0/folders", "GET", null, List.of("Accept application/xml"), null);
            fail();
        } catch (RuntimeException e) {
            // The expected message is the prefix followed by the rejected header lines, written in
            // list form.
            assertEquals(prefix.get(null) + "[Accept application/xml]", e.getMessage());
        }
    }
}
