package com.ca.gateway.rest.api;

import com.ca.gateway.rest.api.response.RestmanResponseException;

import java.io.IOException;
import java.io.InputStream;

import javax.ws.rs.ProcessingException;
import javax.ws.rs.core.Response;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.transform.Source;
import javax.xml.transform.stream.StreamSource;

/**
 * Reads the gateway management model from XML and arranges what was read.
 */
public final class ManagedObjectUtils {
    private static JAXBContext context;

    private ManagedObjectUtils() {
    }

    private static synchronized JAXBContext getContext() throws JAXBException {
        if (context == null) context = JAXBContext.newInstance(ObjectFactory.class);
        return context;
    }

    /**
     * Reads the source as the given type, whatever its element is named.
     */
    public static <T> T unmarshal(Class<T> type, Source source) throws IOException {
        try {
            return getContext().createUnmarshaller().unmarshal(source, type).getValue();
        } catch (JAXBException e) {
            throw new IOException(e);
        }
    }

    /**
     * Reads the body of a successful response as the given type ({@code Void} reads nothing).
     *
     * @throws RestmanResponseException when the status is outside 2xx
     */
    public static <T> T unmarshal(Class<T> type, Response response) {
        if (response.getStatusInfo().getFamily() != Response.Status.Family.SUCCESSFUL)
            throw new RestmanResponseException(response);
        if (type == Void.class) {
            response.close();
            return null;
        }
        try (InputStream body = response.readEntity(InputStream.class)) {
            return unmarshal(type, new StreamSource(body));
        } catch (IOException e) {
            throw new ProcessingException(e);
        }
    }

    /**
     * Builds the tree of the list's Reference: a node's children are its dependencies that pass
     * {@code isChild}, and those that also pass {@code isFolder} get their children the same way.
     */
    public static ItemNode toItemTree(DependencyListMO list, Predicate<DependencyMO> isFolder, Predicate<DependencyMO> isChild) {
        return toItemNode(list.getReference(), isFolder, isChild);
    }

    private static ItemNode toItemNode(DependencyMO dependency, Predicate<DependencyMO> isFolder, Predicate<DependencyMO> isChild) {
        ItemNode node = new ItemNode(dependency.getName(), dependency.getId(), dependency.getType());
        for (DependencyMO child : dependency.getDependencies()) {
            if (!isChild.test(child)) continue;
            node.getChildren().add(isFolder.test(child)
                    ? toItemNode(child, isFolder, isChild)
                    : new ItemNode(child.getName(), child.getId(), child.getType()));
        }
        return node;
    }
}
