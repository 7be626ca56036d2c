package com.ca.gateway.rest.api.resource.impl;

import com.ca.gateway.rest.api.ManagedObjectUtils;
import com.ca.gateway.rest.api.resource.RestManClient;

import com.sun.net.httpserver.HttpServer;
import gateway.standin.GatewayStandIn;

import java.io.IOException;
import java.io.StringReader;

import javax.ws.rs.client.ClientBuilder;
import javax.xml.transform.stream.StreamSource;

import org.junit.AfterClass;
import org.junit.BeforeClass;

/**
 * Starts the stand-in gateway on a free port for the tests of a class, with a client on it.
 */
public abstract class StandInTestBase {
    private static HttpServer server;
    protected static RestManClient restman;

    @BeforeClass
    public static void startStandIn() throws Exception {
        server = GatewayStandIn.start(0);
        restman = new RestManClient(ClientBuilder.newClient(), GatewayStandIn.baseUri(server));
    }

    @AfterClass
    public static void stopStandIn() {
        server.stop(0);
    }

    /**
     * Reads an entity from XML whose elements are in the gateway namespace, bound to the prefix gm.
     */
    protected static <T> T entity(Class<T> type, String attributes, String content) throws IOException {
        return ManagedObjectUtils.unmarshal(type, new StreamSource(new StringReader(
                "<gm:Entity xmlns:gm='urn:gateway-management' " + attributes + ">" + content + "</gm:Entity>")));
    }
}
