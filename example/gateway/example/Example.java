/*
 * The README's example: creates a folder and a cluster property on the gateway at the base URI given
 * (such as http://localhost:8080/restman), lists each by name and prints what came back.
 */
package gateway.example;

import com.ca.gateway.rest.api.ClusterPropertyType;
import com.ca.gateway.rest.api.FolderType;
import com.ca.gateway.rest.api.ItemReferenceType;
import com.ca.gateway.rest.api.ManagedObjectUtils;
import com.ca.gateway.rest.api.resource.RestManClient;
import com.ca.gateway.rest.api.resource.impl.ClusterPropertyEntityResource;
import com.ca.gateway.rest.api.resource.impl.FolderEntityResource;

import java.io.IOException;
import java.io.StringReader;
import java.net.URI;

import javax.ws.rs.client.ClientBuilder;
import javax.xml.transform.stream.StreamSource;

/**
 * Creates one folder and one cluster property through RestManClient resources, then prints
 * whatever each resource lists under the name just used.
 */
public class Example {
    /**
     * args[0] must hold the base URI; with no arguments this throws
     * ArrayIndexOutOfBoundsException, and an IOException from reading the XML below ends main.
     */
    public static void main(String[] args) throws IOException {
        RestManClient restman = new RestManClient(ClientBuilder.newClient(), URI.create(args[0]));

        FolderEntityResource folders = restman.getResource(FolderEntityResource.class);
        FolderType folder = new FolderType();
        folder.setName("Example Folder");
        // The new folder goes under the folder whose id is FolderEntityResource.rootFolderID, sent
        // as the folderId attribute.
        folder.setFolderId(FolderEntityResource.rootFolderID);
        folders.create(folder);

        ClusterPropertyEntityResource properties = restman.getResource(ClusterPropertyEntityResource.class);
        // ClusterPropertyType declares no fields, so Name and Value are kept as DOM elements in
        // its any list; unmarshal picks the class from its first argument, not from the element
        // name.
        properties.create(ManagedObjectUtils.unmarshal(ClusterPropertyType.class, new StreamSource(new StringReader(
                "<ClusterProperty xmlns='urn:gateway-management'><Name>example.greeting</Name><Value>hello</Value></ClusterProperty>"))));

        for (ItemReferenceType item : folders.listItems("Example Folder").getItem()) print(item);
        for (ItemReferenceType item : properties.listItems("example.greeting").getItem()) print(item);
    }

    private static void print(ItemReferenceType item) {
        // Prints type, the name in single quotes and id on one line; a missing value prints as
        // null.
        System.out.println(item.getType() + " '" + item.getName() + "' " + item.getId());
    }
}
