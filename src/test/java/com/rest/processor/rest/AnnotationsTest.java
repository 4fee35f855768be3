/*
 * Checks that the RestApp, RestModel, RestField and RestRelation annotations can be read back at
 * runtime with the values set on the nested Customer and on this class. Members left unset should
 * read back as the defaults the tests assert. A last test compiles tiny sources with the system
 * compiler and checks the first diagnostic's code, so misuse is refused at compile time.
 */
package com.rest.processor.rest;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.rest.processor.rest.RestRelation.Relation;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import javax.tools.DiagnosticCollector;
import javax.tools.JavaCompiler;
import javax.tools.JavaFileObject;
import javax.tools.StandardJavaFileManager;
import javax.tools.ToolProvider;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Puts each annotation on a class or field and reads it back at runtime.
 */
@RestApp(path = "api")
class AnnotationsTest {

    @RestModel(name = "customers")
    static class Customer {

        /**
         * Only showInIndex and selection are set, so the field test reads every other member as
         * its default, for example showInGet true and type String.class.
         */
        @RestField(showInIndex = true, selection = {"NEW", "PAID"})
        String state;

        /**
         * The relation targets Customer itself; relationTitleField is left unset, so it reads back
         * as "id".
         */
        @RestRelation(type = Relation.MANYTOONE, target = Customer.class, mappedBy = "referrals")
        Customer referrer;
    }

    @Test
    void app() {
        assertEquals("api", AnnotationsTest.class.getAnnotation(RestApp.class).path());
    }

    @Test
    void model() {
        RestModel model = Customer.class.getAnnotation(RestModel.class);
        assertEquals("customers", model.name());
        assertFalse(model.overrideInterceptor());
        assertEquals("", model.indexQueryAdditions());
    }

    @Test
    void field() throws Exception {
        RestField field = Customer.class.getDeclaredField("state").getAnnotation(RestField.class);
        assertTrue(field.showInIndex());
        assertArrayEquals(new String[] {"NEW", "PAID"}, field.selection());
        assertTrue(field.showInGet());
        assertFalse(field.multiselect());
        assertEquals(String.class, field.type());
        assertEquals("", field.defaultValue());
        assertFalse(field.isPassword());
    }

    @Test
    void relation() throws Exception {
        RestRelation relation = Customer.class.getDeclaredField("referrer").getAnnotation(RestRelation.class);
        assertEquals("id", relation.relationTitleField());
        assertEquals(Relation.MANYTOONE, relation.type());
        assertEquals(Customer.class, relation.target());
        assertEquals("referrals", relation.mappedBy());
    }

    @Test
    void wrongUseIsRefused(@TempDir Path dir) throws Exception {
        // RestModel without name fails because name has no default, and RestField is refused on a
        // class.
        assertEquals("compiler.err.annotation.missing.default.value", error(dir, "@RestModel class A {}"));
        assertEquals("compiler.err.annotation.type.not.applicable", error(dir, "@RestField class A {}"));
    }

    private static String error(Path dir, String source) throws Exception {
        // The wildcard import lets the bare annotation names resolve; each call overwrites the
        // same A.java in the temp directory.
        Path file = Files.writeString(dir.resolve("A.java"), "import com.rest.processor.rest.*;\n" + source);
        JavaCompiler compiler = ToolProvider.getSystemJavaCompiler();
        StandardJavaFileManager files = compiler.getStandardFileManager(null, null, null);
        DiagnosticCollector<JavaFileObject> errors = new DiagnosticCollector<>();
        // Compiling against the test's own classpath is what lets the annotation types be found;
        // class files also land in the temp directory.
        List<String> options = List.of("-d", dir.toString(), "-cp", System.getProperty("java.class.path"));
        compiler.getTask(null, files, errors, options, null, files.getJavaFileObjects(file)).call();
        // Only the first diagnostic's code is returned; if the source compiles with no
        // diagnostics, get(0) throws and the test fails.
        return errors.getDiagnostics().get(0).getCode();
    }
}
