/*
 * Tests that the holder's static type system loads, is named after the holder's package, and
 * accepts or rejects urn:value documents by content. It also tests that static initialization
 * fails with distinct messages when either the XMLBeans runtime or the compiled schema files are
 * missing. The failure cases load the holder through isolated class loaders, so the copy already
 * initialized here is not reused.
 */
package schemaorg_apache_xmlbeans.system.sAEF24D4863C90A9BD3DEA7A554C72829;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.xml.namespace.QName;

import org.apache.logging.log4j.LogManager;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TypeSystemHolderTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void loadsTheSchemaAndValidatesDocuments() throws Exception {
        assertEquals(TypeSystemHolder.class.getPackageName(), TypeSystemHolder.typeSystem.getName());
        SchemaType type = TypeSystemHolder.typeSystem.findDocumentType(new QName("urn:value", "value"));
        XmlOptions options = new XmlOptions().setDocumentType(type);
        assertTrue(XmlObject.Factory.parse("<value xmlns='urn:value'>42</value>", options).validate());
        // The same element with non-numeric text must fail, so the schema constrains the element's
        // content.
        assertFalse(XmlObject.Factory.parse("<value xmlns='urn:value'>forty-two</value>", options).validate());
    }

    @Test
    public void failsWithoutTheRuntimeOrTheCompiledSchema() throws Exception {
        URL classes = location(TypeSystemHolder.class);
        // Only the holder's own class location is on the class path, so the XMLBeans runtime
        // cannot be found and initialization reports it as missing.
        assertTrue(initializationFailure(classes).contains("make sure xbean.jar is on the classpath"));

        // The holder's class alone, without the .xsb files beside it.
        String path = TypeSystemHolder.class.getName().replace('.', '/') + ".class";
        File copy = new File(folder.getRoot(), path);
        copy.getParentFile().mkdirs();
        Files.copy(Path.of(classes.toURI()).resolve(path), copy.toPath());
        // The runtime and log4j are reachable here but the schema resources are not, so
        // initialization fails while loading the type system.
        String message = initializationFailure(folder.getRoot().toURI().toURL(),
                location(SchemaType.class), location(LogManager.class));
        assertTrue(message.contains("is the version of xbean.jar correct?"));
    }

    private static URL location(Class<?> type) {
        return type.getProtectionDomain().getCodeSource().getLocation();
    }

    private static String initializationFailure(URL... classPath) throws Exception {
        // A null parent delegates only to the bootstrap loader, so classes come solely from the
        // given URLs and the holder is initialized afresh.
        try (URLClassLoader loader = new URLClassLoader(classPath, null)) {
            Class.forName(TypeSystemHolder.class.getName(), true, loader);
            // Reached only if initialization succeeds, which fails the test.
            throw new AssertionError("initialized");
        } catch (ExceptionInInitializerError error) {
            return error.getCause().getMessage();
        }
    }
}
