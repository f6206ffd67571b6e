/*
 * Looks up the document type for element value in namespace urn:value once, then parses each
 * command-line path as that type and validates it, collecting errors instead of stopping at the
 * first.
 */
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlError;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import schemaorg_apache_xmlbeans.system.sAEF24D4863C90A9BD3DEA7A554C72829.TypeSystemHolder;

// Validates each XML file given against the schema's document type and prints "valid" or the errors.
public class Validate {
    public static void main(String[] args) throws Exception {
        SchemaType type = TypeSystemHolder.typeSystem.findDocumentType(new QName("urn:value", "value"));
        for (String file : args) {
            // A file that cannot be read or parsed throws out of main, so files after it are not
            // checked.
            XmlObject document = XmlObject.Factory.parse(new File(file), new XmlOptions().setDocumentType(type));
            List<XmlError> errors = new ArrayList<>();
            // The error listener gathers every validation error, and the list's emptiness, not
            // validate's return value, decides what is printed.
            document.validate(new XmlOptions().setErrorListener(errors));
            System.out.println(file + ": " + (errors.isEmpty() ? "valid" : errors));
        }
    }
}
