/*
 * Checks that RestManClient.getResource builds each class marked with RestManResource and hands it
 * that same client, and that it refuses an unmarked class. resourceClasses finds the marked
 * classes by listing the directory that holds FolderEntityResource's compiled class, so it only
 * works when classes load from a directory, not a jar; EntityResourcesTest reuses it.
 */
package com.ca.gateway.rest.api.resource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.ca.gateway.rest.api.resource.impl.FolderEntityResource;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import javax.ws.rs.client.ClientBuilder;

import org.junit.Test;

public class RestManClientTest {
    /**
     * Every class of the resource package that carries {@code @RestManResource}.
     */
    public static List<Class<? extends APIResourceImpl>> resourceClasses() throws Exception {
        File dir = new File(FolderEntityResource.class.getResource("FolderEntityResource.class").toURI()).getParentFile();
        List<Class<? extends APIResourceImpl>> classes = new ArrayList<>();
        for (String file : dir.list()) {
            // Each file name loses its .class ending to become a class name; nested classes appear
            // as Outer$Inner files and load the same way, then fall to the annotation check.
            Class<?> type = Class.forName(FolderEntityResource.class.getPackage().getName() + "." + file.replace(".class", ""));
            if (type.isAnnotationPresent(RestManResource.class)) classes.add(type.asSubclass(APIResourceImpl.class));
        }
        return classes;
    }

    @Test
    public void createsEveryAnnotatedResourceWithItsClient() throws Exception {
        RestManClient client = new RestManClient(ClientBuilder.newClient(), URI.create("http://localhost:1/restman"));
        List<Class<? extends APIResourceImpl>> classes = resourceClasses();
        // Pins the number of marked classes at 41, so adding or removing a resource class changes
        // this assertion.
        assertEquals(41, classes.size());
        for (Class<? extends APIResourceImpl> type : classes) {
            // assertSame proves the very client instance was set on each resource.
            assertSame(client, client.getResource(type).getRestManClient());
        }
    }

    /**
     * Subclass of APIResourceImpl without RestManResource, so getResource must throw before
     * creating it.
     */
    public static class NotAResource extends APIResourceImpl {
    }

    @Test(expected = IllegalArgumentException.class)
    public void refusesAClassWithoutTheAnnotation() {
        new RestManClient(ClientBuilder.newClient(), URI.create("http://localhost:1/restman")).getResource(NotAResource.class);
    }
}
