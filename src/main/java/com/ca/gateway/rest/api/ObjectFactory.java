/*
 * Declares, for each entity and message type, the XML element that stands for it in the
 * urn:gateway-management namespace, and builds JAXBElement wrappers with those names.
 * ManagedObjectUtils builds its JAXBContext from this class alone, so a type becomes readable only
 * once it is declared here, and reads pick the type by the class passed in rather than by element
 * name. Writing goes the other way: the client wraps a FolderType or Bundle with createFolder or
 * createBundle before sending, since those classes carry no root element of their own. Each method
 * is independent and keeps no state.
 */
package com.ca.gateway.rest.api;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Makes the element of each entity and message of the gateway management model.
 */
@XmlRegistry
public class ObjectFactory {
    /**
     * Every declaration and QName below uses this value; the XML that Example unmarshals declares
     * it as its default namespace.
     */
    static final String NAMESPACE = "urn:gateway-management";

    /**
     * Each method's QName repeats its annotation's name by hand, so renaming an element means
     * changing both places.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "ActiveConnector")
    public JAXBElement<ActiveConnector> createActiveConnector(ActiveConnector value) {
        // A null value is accepted here; the resulting JAXBElement then reports isNil() as true.
        return new JAXBElement<>(new QName(NAMESPACE, "ActiveConnector"), ActiveConnector.class, value);
    }

    /**
     * The element name AssertionSecurityZone differs from the class name AssertionAccessType, so a
     * search by either name finds only half of the mapping.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "AssertionSecurityZone")
    public JAXBElement<AssertionAccessType> createAssertionSecurityZone(AssertionAccessType value) {
        return new JAXBElement<>(new QName(NAMESPACE, "AssertionSecurityZone"), AssertionAccessType.class, value);
    }

    @XmlElementDecl(namespace = NAMESPACE, name = "AuditConfiguration")
    public JAXBElement<AuditConfigurationType> createAuditConfiguration(AuditConfigurationType value) {
        return new JAXBElement<>(new QName(NAMESPACE, "AuditConfiguration"), AuditConfigurationType.class, value);
    }

    @XmlElementDecl(namespace = NAMESPACE, name = "CassandraConnection")
    public JAXBElement<CassandraConnectionType> createCassandraConnection(CassandraConnectionType value) {
        return new JAXBElement<>(new QName(NAMESPACE, "CassandraConnection"), CassandraConnectionType.class, value);
    }

    /**
     * Example builds a ClusterPropertyType from XML using this element name and namespace;
     * unmarshal picks the class from its Class argument, so the element name is not what selects
     * it.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "ClusterProperty")
    public JAXBElement<ClusterPropertyType> createClusterProperty(ClusterPropertyType value) {
        return new JAXBElement<>(new QName(NAMESPACE, "ClusterProperty"), ClusterPropertyType.class, value);
    }

    @XmlElementDecl(namespace = NAMESPACE, name = "CustomKeyValue")
    public JAXBElement<CustomKeyValueType> createCustomKeyValue(CustomKeyValueType value) {
        return new JAXBElement<>(new QName(NAMESPACE, "CustomKeyValue"), CustomKeyValueType.class, value);
    }

    @XmlElementDecl(namespace = NAMESPACE, name = "EmailListener")
    public JAXBElement<EmailListenerType> createEmailListener(EmailListenerType value) {
        return new JAXBElement<>(new QName(NAMESPACE, "EmailListener"), EmailListenerType.class, value);
    }

    @XmlElementDecl(namespace = NAMESPACE, name = "EncapsulatedAssertion")
    public JAXBElement<EncapsulatedAssertionType> createEncapsulatedAssertion(EncapsulatedAssertionType value) {
        return new JAXBElement<>(new QName(NAMESPACE, "EncapsulatedAssertion"), EncapsulatedAssertionType.class, value);
    }

    @XmlElementDecl(namespace = NAMESPACE, name = "FirewallRule")
    public JAXBElement<FirewallRuleType> createFirewallRule(FirewallRuleType value) {
        return new JAXBElement<>(new QName(NAMESPACE, "FirewallRule"), FirewallRuleType.class, value);
    }

    /**
     * IP10Folders.postXml sends folders through this method, producing a Folder element whose
     * folderId attribute and Name child come from FolderType.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "Folder")
    public JAXBElement<FolderType> createFolder(FolderType value) {
        // FolderType's id and version go out as attributes from ManagedObjectType, alongside
        // folderId.
        return new JAXBElement<>(new QName(NAMESPACE, "Folder"), FolderType.class, value);
    }

    @XmlElementDecl(namespace = NAMESPACE, name = "GenericEntity")
    public JAXBElement<GenericEntityType> createGenericEntity(GenericEntityType value) {
        return new JAXBElement<>(new QName(NAMESPACE, "GenericEntity"), GenericEntityType.class, value);
    }

    @XmlElementDecl(namespace = NAMESPACE, name = "Group")
    public JAXBElement<GroupType> createGroup(GroupType value) {
        return new JAXBElement<>(new QName(NAMESPACE, "Group"), GroupType.class, value);
    }

    @XmlElementDecl(namespace = NAMESPACE, name = "HttpConfiguration")
    public JAXBElement<HttpConfigurationType> createHttpConfiguration(HttpConfigurationType value) {
        return new JAXBElement<>(new QName(NAMESPACE, "HttpConfiguration"), HttpConfigurationType.class, value);
    }

    @XmlElementDecl(namespace = NAMESPACE, name = "IdentityProvider")
    public JAXBElement<IdentityProviderType> createIdentityProvider(IdentityProviderType value) {
        return new JAXBElement<>(new QName(NAMESPACE, "IdentityProvider"), IdentityProviderType.class, value);
    }

    @XmlElementDecl(namespace = NAMESPACE, name = "InterfaceTag")
    public JAXBElement<InterfaceTagType> createInterfaceTag(InterfaceTagType value) {
        return new JAXBElement<>(new QName(NAMESPACE, "InterfaceTag"), InterfaceTagType.class, value);
    }

    /**
     * The element keeps the capitalised JDBC of the class name, while IP10Bundle's query names
     * spell it Jdbc.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "JDBCConnection")
    public JAXBElement<JDBCConnectionType> createJDBCConnection(JDBCConnectionType value) {
        return new JAXBElement<>(new QName(NAMESPACE, "JDBCConnection"), JDBCConnectionType.class, value);
    }

    @XmlElementDecl(namespace = NAMESPACE, name = "JMSDestination")
    public JAXBElement<JMSDestinationType> createJMSDestination(JMSDestinationType value) {
        return new JAXBElement<>(new QName(NAMESPACE, "JMSDestination"), JMSDestinationType.class, value);
    }

    @XmlElementDecl(namespace = NAMESPACE, name = "ListenPort")
    public JAXBElement<ListenPortType> createListenPort(ListenPortType value) {
        return new JAXBElement<>(new QName(NAMESPACE, "ListenPort"), ListenPortType.class, value);
    }

    @XmlElementDecl(namespace = NAMESPACE, name = "LogSink")
    public JAXBElement<LogSinkType> createLogSink(LogSinkType value) {
        return new JAXBElement<>(new QName(NAMESPACE, "LogSink"), LogSinkType.class, value);
    }

    @XmlElementDecl(namespace = NAMESPACE, name = "Policy")
    public JAXBElement<PolicyType> createPolicy(PolicyType value) {
        return new JAXBElement<>(new QName(NAMESPACE, "Policy"), PolicyType.class, value);
    }

    @XmlElementDecl(namespace = NAMESPACE, name = "PolicyAlias")
    public JAXBElement<PolicyAliasType> createPolicyAlias(PolicyAliasType value) {
        return new JAXBElement<>(new QName(NAMESPACE, "PolicyAlias"), PolicyAliasType.class, value);
    }

    @XmlElementDecl(namespace = NAMESPACE, name = "PolicyBackedService")
    public JAXBElement<PolicyBackedServiceType> createPolicyBackedService(PolicyBackedServiceType value) {
        return new JAXBElement<>(new QName(NAMESPACE, "PolicyBackedService"), PolicyBackedServiceType.class, value);
    }

    @XmlElementDecl(namespace = NAMESPACE, name = "PrivateKey")
    public JAXBElement<PrivateKeyType> createPrivateKey(PrivateKeyType value) {
        return new JAXBElement<>(new QName(NAMESPACE, "PrivateKey"), PrivateKeyType.class, value);
    }

    @XmlElementDecl(namespace = NAMESPACE, name = "ResourceDocument")
    public JAXBElement<ResourceDocumentType> createResourceDocument(ResourceDocumentType value) {
        return new JAXBElement<>(new QName(NAMESPACE, "ResourceDocument"), ResourceDocumentType.class, value);
    }

    @XmlElementDecl(namespace = NAMESPACE, name = "RevocationCheckingPolicy")
    public JAXBElement<RevocationCheckingPolicyType> createRevocationCheckingPolicy(RevocationCheckingPolicyType value) {
        return new JAXBElement<>(new QName(NAMESPACE, "RevocationCheckingPolicy"), RevocationCheckingPolicyType.class, value);
    }

    /**
     * Role is declared for RbacRoleType, another case where element and class names differ.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "Role")
    public JAXBElement<RbacRoleType> createRole(RbacRoleType value) {
        return new JAXBElement<>(new QName(NAMESPACE, "Role"), RbacRoleType.class, value);
    }

    @XmlElementDecl(namespace = NAMESPACE, name = "SampleMessage")
    public JAXBElement<SampleMessageType> createSampleMessage(SampleMessageType value) {
        return new JAXBElement<>(new QName(NAMESPACE, "SampleMessage"), SampleMessageType.class, value);
    }

    @XmlElementDecl(namespace = NAMESPACE, name = "ScheduledTask")
    public JAXBElement<ScheduledTaskType> createScheduledTask(ScheduledTaskType value) {
        return new JAXBElement<>(new QName(NAMESPACE, "ScheduledTask"), ScheduledTaskType.class, value);
    }

    /**
     * Distinct from AssertionSecurityZone above, which maps AssertionAccessType rather than
     * SecurityZoneType.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "SecurityZone")
    public JAXBElement<SecurityZoneType> createSecurityZone(SecurityZoneType value) {
        return new JAXBElement<>(new QName(NAMESPACE, "SecurityZone"), SecurityZoneType.class, value);
    }

    @XmlElementDecl(namespace = NAMESPACE, name = "ServerModuleFile")
    public JAXBElement<ServerModuleFileType> createServerModuleFile(ServerModuleFileType value) {
        return new JAXBElement<>(new QName(NAMESPACE, "ServerModuleFile"), ServerModuleFileType.class, value);
    }

    @XmlElementDecl(namespace = NAMESPACE, name = "Service")
    public JAXBElement<ServiceType> createService(ServiceType value) {
        return new JAXBElement<>(new QName(NAMESPACE, "Service"), ServiceType.class, value);
    }

    @XmlElementDecl(namespace = NAMESPACE, name = "ServiceAlias")
    public JAXBElement<ServiceAliasType> createServiceAlias(ServiceAliasType value) {
        return new JAXBElement<>(new QName(NAMESPACE, "ServiceAlias"), ServiceAliasType.class, value);
    }

    @XmlElementDecl(namespace = NAMESPACE, name = "SiteMinderConfiguration")
    public JAXBElement<SiteMinderConfigurationType> createSiteMinderConfiguration(SiteMinderConfigurationType value) {
        return new JAXBElement<>(new QName(NAMESPACE, "SiteMinderConfiguration"), SiteMinderConfigurationType.class, value);
    }

    @XmlElementDecl(namespace = NAMESPACE, name = "SolutionKit")
    public JAXBElement<SolutionKitType> createSolutionKit(SolutionKitType value) {
        return new JAXBElement<>(new QName(NAMESPACE, "SolutionKit"), SolutionKitType.class, value);
    }

    @XmlElementDecl(namespace = NAMESPACE, name = "StoredPassword")
    public JAXBElement<StoredPasswordType> createStoredPassword(StoredPasswordType value) {
        return new JAXBElement<>(new QName(NAMESPACE, "StoredPassword"), StoredPasswordType.class, value);
    }

    @XmlElementDecl(namespace = NAMESPACE, name = "TrustedCertificate")
    public JAXBElement<TrustedCertificateType> createTrustedCertificate(TrustedCertificateType value) {
        return new JAXBElement<>(new QName(NAMESPACE, "TrustedCertificate"), TrustedCertificateType.class, value);
    }

    @XmlElementDecl(namespace = NAMESPACE, name = "User")
    public JAXBElement<UserType> createUser(UserType value) {
        return new JAXBElement<>(new QName(NAMESPACE, "User"), UserType.class, value);
    }

    @XmlElementDecl(namespace = NAMESPACE, name = "WorkQueue")
    public JAXBElement<WorkQueueType> createWorkQueue(WorkQueueType value) {
        return new JAXBElement<>(new QName(NAMESPACE, "WorkQueue"), WorkQueueType.class, value);
    }

    /**
     * Item answers, such as those of the bundle GET and the dependencies call, are read into
     * ItemReferenceType through the Class passed to unmarshal.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "Item")
    public JAXBElement<ItemReferenceType> createItem(ItemReferenceType value) {
        // ItemReferenceType is a message class outside ManagedObjectType, so its id is the Id
        // element rather than an attribute.
        return new JAXBElement<>(new QName(NAMESPACE, "Item"), ItemReferenceType.class, value);
    }

    /**
     * IP10Folders.getAsItemsListReferenceType reads its List answer as ItemsListReferenceType, one
     * ItemReferenceType per Item child.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "List")
    public JAXBElement<ItemsListReferenceType> createList(ItemsListReferenceType value) {
        return new JAXBElement<>(new QName(NAMESPACE, "List"), ItemsListReferenceType.class, value);
    }

    /**
     * A DependencyList read this way is what ManagedObjectUtils.toItemTree turns into an ItemNode
     * tree, starting from its Reference.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "DependencyList")
    public JAXBElement<DependencyListMO> createDependencyList(DependencyListMO value) {
        // DependencyListMO binds only the Reference element; the nested nodes come from
        // DependencyMO's own bindings.
        return new JAXBElement<>(new QName(NAMESPACE, "DependencyList"), DependencyListMO.class, value);
    }

    /**
     * IP10Bundle.putXml wraps the outgoing Bundle with this, so References and Mappings are
     * written inside a Bundle element in this namespace.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "Bundle")
    public JAXBElement<Bundle> createBundle(Bundle value) {
        // Bundle is a plain message class, not a ManagedObjectType, so its References and Mappings
        // are written through its own field annotations.
        return new JAXBElement<>(new QName(NAMESPACE, "Bundle"), Bundle.class, value);
    }

    /**
     * MappingsType answers a bundle import; a putXml response body can be read with
     * unmarshal(MappingsType.class, response).
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "Mappings")
    public JAXBElement<MappingsType> createMappings(MappingsType value) {
        return new JAXBElement<>(new QName(NAMESPACE, "Mappings"), MappingsType.class, value);
    }
}
