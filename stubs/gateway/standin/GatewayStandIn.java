/*
 * A stand-in for the gateway's REST management API, for the tests and tries of this library. It is not the
 * gateway: it keeps entities in memory as raw XML (DOM) and answers the routes under /restman/1.0/ that the
 * library calls, computing every answer from what it was sent.
 */
package gateway.standin;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.QueryParam;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.UriInfo;
import javax.xml.XMLConstants;
import javax.xml.namespace.NamespaceContext;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathFactory;

import com.sun.net.httpserver.HttpServer;
import org.glassfish.jersey.jdkhttp.JdkHttpServerFactory;
import org.glassfish.jersey.media.multipart.FormDataBodyPart;
import org.glassfish.jersey.media.multipart.FormDataMultiPart;
import org.glassfish.jersey.media.multipart.MultiPartFeature;
import org.glassfish.jersey.server.ResourceConfig;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

@Path("restman/1.0")
public class GatewayStandIn {
    static final String NS = "urn:gateway-management";
    static final String ROOT_FOLDER_ID = "0000000000000000ffffffffffffec76";
    static final String INTERNAL_PROVIDER_ID = "0000000000000000fffffffffffffffe";

    /** Each collection (the last segment of its path), its item type and the name XPath of its entities. */
    private static final String TABLE = """
            activeConnectors SSG_ACTIVE_CONNECTOR
            assertionSecurityZones ASSERTION_ACCESS
            auditConfiguration AUDIT_CONFIG @id
            cassandraConnections CASSANDRA_CONFIGURATION
            clusterProperties CLUSTER_PROPERTY
            customKeyValues CUSTOM_KEY_VALUE_STORE gm:Key
            emailListeners EMAIL_LISTENER
            encapsulatedAssertions ENCAPSULATED_ASSERTION
            firewallRules FIREWALL_RULE
            folders FOLDER
            genericEntities GENERIC
            groups GROUP
            httpConfigurations HTTP_CONFIGURATION gm:Host
            identityProviders ID_PROVIDER_CONFIG
            interfaceTags INTERFACE_TAG
            jdbcConnections JDBC_CONNECTION
            jmsDestinations JMS_ENDPOINT gm:JMSDestinationDetail/gm:Name
            listenPorts SSG_CONNECTOR
            logSinks LOG_SINK
            passwords SECURE_PASSWORD
            policies POLICY gm:PolicyDetail/gm:Name
            policyAliases POLICY_ALIAS
            policyBackedServices POLICY_BACKED_SERVICE
            privateKeys SSG_KEY_ENTRY @alias
            resources RESOURCE_ENTRY gm:SourceUrl
            revocationCheckingPolicies REVOCATION_CHECK_POLICY
            roles RBAC_ROLE
            sampleMessages SAMPLE_MESSAGE
            scheduledTasks SCHEDULED_TASK
            securityZones SECURITY_ZONE
            serverModuleFiles SERVER_MODULE_FILE
            serviceAliases SERVICE_ALIAS
            services SERVICE gm:ServiceDetail/gm:Name
            siteMinderConfigurations SITEMINDER_CONFIGURATION
            solutionKits SOLUTION_KIT
            trustedCertificates TRUSTED_CERT
            users USER gm:Login
            workQueues WORK_QUEUE
            """;
    private static final Map<String, String[]> COLLECTIONS = new HashMap<>();
    private static final XPathFactory XPATH = XPathFactory.newInstance();

    static {
        for (String line : TABLE.split("\n")) {
            String[] columns = line.trim().split(" ");
            COLLECTIONS.put(columns[0], new String[]{columns[1], columns.length > 2 ? columns[2] : "gm:Name"});
        }
    }

    /** A collection's path, the id of an entity in it (or null) and the collection's item type and name XPath. */
    private record Target(String collection, String id, String type, String nameXpath) {
    }

    private final Document owner;
    private final Map<String, Map<String, Element>> store = new LinkedHashMap<>();
    private final Map<String, List<String>> kitEntities = new HashMap<>();

    public GatewayStandIn() throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        owner = factory.newDocumentBuilder().newDocument();
        put("folders", ROOT_FOLDER_ID, parse("<Folder xmlns='" + NS + "'><Name>Root Node</Name></Folder>"));
        put("identityProviders", INTERNAL_PROVIDER_ID,
                parse("<IdentityProvider xmlns='" + NS + "'><Name>Internal Identity Provider</Name></IdentityProvider>"));
    }

    public static HttpServer start(int port) throws Exception {
        System.setProperty("sun.net.httpserver.nodelay", "true"); // answers without waiting for the last ACK
        ResourceConfig config = new ResourceConfig().register(new GatewayStandIn()).register(MultiPartFeature.class);
        return JdkHttpServerFactory.createHttpServer(URI.create("http://localhost:" + port + "/"), config);
    }

    public static URI baseUri(HttpServer server) {
        return URI.create("http://localhost:" + server.getAddress().getPort() + "/restman");
    }

    /** Starts the stand-in on the port given (0, or none, for any free one) and prints its base URI. */
    public static void main(String[] args) throws Exception {
        System.out.println(baseUri(start(args.length > 0 ? Integer.parseInt(args[0]) : 0)));
    }

    // - Collections and entities

    @GET
    @Path("{path: .+}")
    public synchronized Response get(@PathParam("path") String path, @QueryParam("name") List<String> names) {
        Target target = target(path);
        if (target.id() != null) {
            Element entity = entity(target);
            return answer(200, item(name(target, entity), target.id(), target.type(), entity));
        }
        Element list = element("List");
        collection(target.collection()).forEach((id, entity) -> {
            String name = name(target, entity);
            if (names.isEmpty() || names.contains(name)) list.appendChild(item(name, id, target.type(), null));
        });
        return answer(200, list);
    }

    @POST
    @Path("{path: .+}")
    public synchronized Response post(@PathParam("path") String path, String body) {
        Target target = target(path);
        if (target.id() != null) throw fail(405, "MethodNotAllowed", "Entities are created by posting to their collection");
        String id = newId();
        // Any well-formed XML is stored as the entity, whatever its root element, with no check
        // against the collection's type. The gateway's REST management API checks the resource and
        // refuses a body of the wrong kind.
        Element entity = put(target.collection(), id, parse(body));
        return answer(201, item(name(target, entity), id, target.type(), null));
    }

    @PUT
    @Path("{path: .+}")
    public synchronized Response put(@PathParam("path") String path, String body) {
        Target target = target(path);
        if (target.id() == null) throw fail(405, "MethodNotAllowed", "Entities are replaced by putting to their own path");
        Element entity = put(target.collection(), target.id(), parse(body));
        return answer(200, item(name(target, entity), target.id(), target.type(), null));
    }

    @DELETE
    @Path("{path: .+}")
    public synchronized Response delete(@PathParam("path") String path) {
        Target target = target(path);
        entity(target);
        collection(target.collection()).remove(target.id());
        return Response.noContent().build();
    }

    // - Folder dependencies

    @GET
    @Path("folders/{id}/dependencies")
    public synchronized Response dependencies(@PathParam("id") String id, @QueryParam("direction") int direction) {
        Target folders = target("folders/" + id);
        Element folder = entity(folders);
        Element reference = dependency("Reference", folders.nameXpath(), id, folders.type(), folder);
        if (direction < 0) {
            Element node = reference;
            for (Element parent = parentOf(folder); parent != null; parent = parentOf(parent)) {
                node = addDependency(node, "folders", parent);
            }
        } else {
            addContents(reference, id);
        }
        Element list = element("DependencyList");
        list.appendChild(reference);
        return answer(200, item(name(folders, folder), id, folders.type(), list));
    }

    private Element parentOf(Element folder) {
        return collection("folders").get(folder.getAttribute("folderId"));
    }

    private void addContents(Element node, String folderId) {
        store.forEach((collection, entities) -> entities.forEach((id, entity) -> {
            if (!folderId.equals(entity.getAttribute("folderId"))) return;
            Element dependency = addDependency(node, collection, entity);
            if (collection.equals("folders")) addContents(dependency, id);
        }));
    }

    private Element addDependency(Element node, String collection, Element entity) {
        Element dependencies = child(node, "Dependencies");
        if (dependencies == null) dependencies = append(node, "Dependencies", null);
        String id = entity.getAttribute("id");
        Target target = target(collection + "/" + id);
        return (Element) dependencies.appendChild(dependency("Dependency", target.nameXpath(), id, target.type(), entity));
    }

    private Element dependency(String tag, String nameXpath, String id, String type, Element entity) {
        Element dependency = element(tag);
        append(dependency, "Name", evaluate(nameXpath, entity));
        append(dependency, "Id", id);
        append(dependency, "Type", type);
        return dependency;
    }

    // - Bundles

    @GET
    @Path("bundle")
    public synchronized Response exportBundle(@Context UriInfo uriInfo) {
        MultivaluedMap<String, String> query = uriInfo.getQueryParameters();
        boolean all = Boolean.parseBoolean(query.getFirst("all"));
        String action = query.containsKey("defaultAction") ? query.getFirst("defaultAction") : "NewOrExisting";
        Set<String> include = new HashSet<>();
        Set<String> exclude = new HashSet<>();
        query.forEach((name, values) -> {
            if (name.startsWith("include")) include.addAll(values);
            if (name.startsWith("exclude")) exclude.addAll(values);
        });
        Element bundle = element("Bundle");
        Element references = append(bundle, "References", null);
        Element mappings = append(bundle, "Mappings", null);
        store.forEach((collection, entities) -> entities.forEach((id, entity) -> {
            // Only the entities whose ids were named are exported, and their dependencies are not
            // pulled in. The gateway's bundle export does add the dependencies of what it exports.
            if (!all && (!include.contains(id) || exclude.contains(id))) return;
            Target target = target(collection + "/" + id);
            references.appendChild(item(name(target, entity), id, target.type(), entity));
            Element mapping = append(mappings, "Mapping", null);
            mapping.setAttribute("action", action);
            mapping.setAttribute("srcId", id);
            mapping.setAttribute("type", target.type());
        }));
        return answer(200, item(null, null, "BUNDLE", bundle));
    }

    @PUT
    @Path("bundle")
    public synchronized Response importBundle(String body, @QueryParam("continueMapping") Boolean continueMapping) {
        Element mappings = importBundle(parse(body), !Boolean.FALSE.equals(continueMapping), new ArrayList<>());
        return answer(failed(mappings) ? 409 : 200, item(null, null, "BUNDLE MAPPINGS", mappings));
    }

    /**
     * Carries out each Mapping of the bundle on its Reference, noting the paths of the entities it creates.
     */
    private Element importBundle(Element bundle, boolean continueMapping, List<String> created) {
        Map<String, Element> sources = new HashMap<>();
        for (Element item : children(child(bundle, "References"), "Item")) {
            sources.put(child(item, "Id").getTextContent(), children(child(item, "Resource"), null).stream().findFirst().orElse(null));
        }
        Element mappings = element("Mappings");
        for (Element mapping : children(child(bundle, "Mappings"), "Mapping")) {
            Element answer = (Element) mappings.appendChild(owner.importNode(mapping, false));
            String error = carryOut(answer, sources.get(answer.getAttribute("srcId")), created);
            if (error != null) {
                answer.setAttribute("errorType", error);
                if (!continueMapping) break;
            }
        }
        return mappings;
    }

    /**
     * Carries out one Mapping: sets its actionTaken and targetId, or gives the errorType when it can't.
     */
    private String carryOut(Element mapping, Element source, List<String> created) {
        String collection = collectionOf(mapping.getAttribute("type"));
        if (collection == null) return "InvalidResource";
        String srcId = mapping.getAttribute("srcId");
        boolean exists = collection(collection).containsKey(srcId);
        String action = mapping.getAttribute("action");
        String taken = switch (action) {
            case "NewOrExisting" -> exists ? "UsedExisting" : "CreatedNew";
            case "NewOrUpdate" -> exists ? "UpdatedExisting" : "CreatedNew";
            case "AlwaysCreateNew" -> "CreatedNew";
            case "Ignore" -> "Ignored";
            case "Delete" -> exists ? "Deleted" : null;
            default -> throw fail(400, "InvalidResource", "Unknown mapping action: " + action);
        };
        if (taken == null) return "TargetNotFound";
        String targetId = action.equals("AlwaysCreateNew") ? newId() : srcId;
        if (taken.equals("Deleted")) collection(collection).remove(srcId);
        if (taken.equals("CreatedNew") || taken.equals("UpdatedExisting")) {
            if (source == null) return "InvalidResource";
            put(collection, targetId, source);
        }
        if (taken.equals("CreatedNew")) created.add(collection + "/" + targetId);
        mapping.setAttribute("actionTaken", taken);
        mapping.setAttribute("targetId", targetId);
        return null;
    }

    private static boolean failed(Element mappings) {
        return children(mappings, "Mapping").stream().anyMatch(mapping -> mapping.hasAttribute("errorType"));
    }

    // - Solution kits

    @POST
    @Path("solutionKitManagers")
    @Consumes(MediaType.MULTIPART_FORM_DATA)
    public synchronized Response installKit(FormDataMultiPart form, @QueryParam("id") String id) throws IOException {
        if (id != null) entity(target("solutionKits/" + id));
        FormDataBodyPart file = form.getField("file");
        if (file == null) throw fail(400, "InvalidResource", "The form has no file part");
        Map<String, Element> entries = new HashMap<>();
        try (ZipInputStream zip = new ZipInputStream(file.getValueAs(InputStream.class))) {
            for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
                entries.put(entry.getName(), parse(new String(zip.readAllBytes(), StandardCharsets.UTF_8)));
            }
        }
        FormDataBodyPart upgradeBundle = form.getField("upgradeBundle");
        Element kit = entries.get("SolutionKit.xml");
        Element bundle = upgradeBundle != null ? parse(upgradeBundle.getValueAs(String.class)) : entries.get("InstallBundle.xml");
        if (kit == null || bundle == null)
            throw fail(400, "InvalidResource", "The kit archive must hold SolutionKit.xml and InstallBundle.xml");
        if (id != null) removeKit(id);
        List<String> created = new ArrayList<>();
        Element mappings = importBundle(bundle, true, created);
        if (failed(mappings)) return answer(409, item(null, null, "BUNDLE MAPPINGS", mappings));
        String kitId = id != null ? id : newId();
        put("solutionKits", kitId, kit);
        kitEntities.put(kitId, created);
        return Response.ok(kitId, MediaType.TEXT_PLAIN_TYPE).build();
    }

    @DELETE
    @Path("solutionKitManagers")
    public synchronized Response uninstallKit(@QueryParam("id") String id, @QueryParam("childId") List<String> childIds) {
        entity(target("solutionKits/" + id));
        removeKit(id);
        childIds.forEach(this::removeKit);
        return Response.noContent().build();
    }

    /** Removes the kit and the entities its bundle created. */
    private void removeKit(String id) {
        collection("solutionKits").remove(id);
        for (String path : kitEntities.getOrDefault(id, List.of())) {
            int slash = path.lastIndexOf('/');
            collection(path.substring(0, slash)).remove(path.substring(slash + 1));
        }
        kitEntities.remove(id);
    }

    // - The store

    /** The collection and entity that the path names; 404 for a path that names no known collection. */
    private Target target(String path) {
        String[] segments = path.split("/");
        boolean entity = segments.length % 2 == 0;
        String collection = entity ? path.substring(0, path.lastIndexOf('/')) : path;
        String[] info = COLLECTIONS.get(collection.substring(collection.lastIndexOf('/') + 1));
        if (info == null) throw fail(404, "ResourceNotFound", "No resource is at " + path);
        return new Target(collection, entity ? segments[segments.length - 1] : null, info[0], info[1]);
    }

    private static String collectionOf(String type) {
        for (Map.Entry<String, String[]> entry : COLLECTIONS.entrySet()) {
            if (entry.getValue()[0].equals(type)) return entry.getKey();
        }
        return null;
    }

    private Map<String, Element> collection(String path) {
        return store.computeIfAbsent(path, key -> new LinkedHashMap<>());
    }

    private Element entity(Target target) {
        Element entity = collection(target.collection()).get(target.id());
        if (entity == null) throw fail(404, "ResourceNotFound", "No " + target.type() + " has the id " + target.id());
        return entity;
    }

    /** Stores a copy of the entity under the id. */
    private Element put(String collection, String id, Element entity) {
        Element copy = (Element) owner.importNode(entity, true);
        copy.setAttribute("id", id);
        collection(collection).put(id, copy);
        return copy;
    }

    private static String newId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private static String name(Target target, Element entity) {
        return evaluate(target.nameXpath(), entity);
    }

    private static String evaluate(String xpath, Element entity) {
        XPath evaluator = XPATH.newXPath();
        evaluator.setNamespaceContext(new NamespaceContext() {
            public String getNamespaceURI(String prefix) {
                return "gm".equals(prefix) ? NS : XMLConstants.NULL_NS_URI;
            }

            public String getPrefix(String namespaceURI) {
                return null;
            }

            public Iterator<String> getPrefixes(String namespaceURI) {
                return null;
            }
        });
        try {
            return evaluator.evaluate(xpath, entity);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // - XML

    private Element parse(String xml) {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            return factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml))).getDocumentElement();
        } catch (Exception e) {
            throw fail(400, "InvalidResource", "The body is not XML: " + e.getMessage());
        }
    }

    private Element element(String name) {
        return owner.createElementNS(NS, name);
    }

    private Element append(Element parent, String name, String text) {
        Element child = element(name);
        if (text != null) child.setTextContent(text);
        return (Element) parent.appendChild(child);
    }

    /** The Item of an entity; the name, id and resource are left out when null or empty. */
    private Element item(String name, String id, String type, Element resource) {
        Element item = element("Item");
        if (name != null && !name.isEmpty()) append(item, "Name", name);
        if (id != null) append(item, "Id", id);
        append(item, "Type", type);
        if (resource != null) append(item, "Resource", null).appendChild(owner.importNode(resource, true));
        return item;
    }

    /** The child elements of the parent in the namespace with that local name (any, when null). */
    private static List<Element> children(Element parent, String localName) {
        List<Element> children = new ArrayList<>();
        for (Node node = parent == null ? null : parent.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element && (localName == null || NS.equals(node.getNamespaceURI()) && localName.equals(node.getLocalName())))
                children.add((Element) node);
        }
        return children;
    }

    private static Element child(Element parent, String localName) {
        return children(parent, localName).stream().findFirst().orElse(null);
    }

    private static Response answer(int status, Element body) {
        StringWriter xml = new StringWriter();
        try {
            TransformerFactory.newInstance().newTransformer().transform(new DOMSource(body), new StreamResult(xml));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return Response.status(status).type(MediaType.APPLICATION_XML_TYPE).entity(xml.toString()).build();
    }

    private WebApplicationException fail(int status, String type, String detail) {
        Element error = element("Error");
        append(error, "Type", type);
        append(error, "Detail", detail);
        return new WebApplicationException(answer(status, error));
    }
}
