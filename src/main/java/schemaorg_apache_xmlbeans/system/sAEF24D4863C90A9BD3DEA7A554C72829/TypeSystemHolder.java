/*
 * Builds the one SchemaTypeSystem that is shared through the public static field, once, when the
 * class initializes. The static initializer calls loadTypeSystem, which loads SchemaTypeSystemImpl
 * by reflection through this class's loader and calls its constructor that takes a Class, passing
 * this holder. Class lookups go through class$, and the two static fields cache the results. Any
 * failure surfaces as a RuntimeException.
 */
package schemaorg_apache_xmlbeans.system.sAEF24D4863C90A9BD3DEA7A554C72829;

import java.lang.reflect.Constructor;

import org.apache.xmlbeans.SchemaTypeSystem;

public class TypeSystemHolder {
    /**
     * Assigned only by the static initializer.
     */
    public static final SchemaTypeSystem typeSystem;

    private TypeSystemHolder() {
    }

    private static final SchemaTypeSystem loadTypeSystem() {
        try {
            // Loads and initializes the implementation through this holder's own class loader, not
            // the caller's.
            Class typeSystemClass = Class.forName("org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl", true, (class$schemaorg_apache_xmlbeans$system$sAEF24D4863C90A9BD3DEA7A554C72829$TypeSystemHolder == null ? (class$schemaorg_apache_xmlbeans$system$sAEF24D4863C90A9BD3DEA7A554C72829$TypeSystemHolder = TypeSystemHolder.class$("schemaorg_apache_xmlbeans.system.sAEF24D4863C90A9BD3DEA7A554C72829.TypeSystemHolder")) : class$schemaorg_apache_xmlbeans$system$sAEF24D4863C90A9BD3DEA7A554C72829$TypeSystemHolder).getClassLoader());
            // Selects the public constructor taking exactly one Class parameter.
            Class<?>[] parameterTypes = new Class[]{TypeSystemHolder.class$java$lang$Class == null ? (TypeSystemHolder.class$java$lang$Class = TypeSystemHolder.class$("java.lang.Class")) : TypeSystemHolder.class$java$lang$Class};
            Constructor constructor = typeSystemClass.getConstructor(parameterTypes);
            // The holder class itself is the constructor's argument.
            Object[] arguments = new Object[]{class$schemaorg_apache_xmlbeans$system$sAEF24D4863C90A9BD3DEA7A554C72829$TypeSystemHolder == null ? (TypeSystemHolder.class$schemaorg_apache_xmlbeans$system$sAEF24D4863C90A9BD3DEA7A554C72829$TypeSystemHolder = TypeSystemHolder.class$("schemaorg_apache_xmlbeans.system.sAEF24D4863C90A9BD3DEA7A554C72829.TypeSystemHolder")) : class$schemaorg_apache_xmlbeans$system$sAEF24D4863C90A9BD3DEA7A554C72829$TypeSystemHolder};
            return (SchemaTypeSystem)constructor.newInstance(arguments);
        }
        catch (ClassNotFoundException classNotFoundException) {
            throw new RuntimeException("Cannot load org.apache.xmlbeans.impl.SchemaTypeSystemImpl: make sure xbean.jar is on the classpath.", classNotFoundException);
        }
        catch (Exception exception) {
            throw new RuntimeException("Could not instantiate SchemaTypeSystemImpl (" + exception.toString() + "): is the version of xbean.jar correct?", exception);
        }
    }

    static /* synthetic */ Class class$(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException classNotFoundException) {
            // Rethrows a failed lookup as an Error, keeping the original cause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(classNotFoundException);
        }
    }

    static {
        // A RuntimeException thrown here reaches the first user of the class as
        // ExceptionInInitializerError.
        typeSystem = TypeSystemHolder.loadTypeSystem();
    }

    /**
     * Null until class$ fills it on first need.
     */
    static /* synthetic */ Class class$java$lang$Class;
    static /* synthetic */ Class class$schemaorg_apache_xmlbeans$system$sAEF24D4863C90A9BD3DEA7A554C72829$TypeSystemHolder;
}
