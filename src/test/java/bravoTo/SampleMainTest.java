/*
 * Runs SampleMain against the stub project at stubs/project and checks the widget entries that
 * then appear in desktop.properties in the working directory; the file and the project.dir
 * property are reset after each test.
 */
package bravoTo;

import static org.junit.Assert.assertEquals;

import java.io.File;

import org.apache.commons.configuration.PropertiesConfiguration;
import org.junit.After;
import org.junit.Test;

public class SampleMainTest {

	File propFile = new File("desktop.properties");

	@After
	public void removeFile() {
		propFile.delete();
		// Cleared so that later tests fall back to the working directory as the project folder.
		System.clearProperty("project.dir");
	}

	// Both sample forms are read: Login.sm directly, frmCosmetics.sm from the subfolder of its module.
	@Test
	public void startWritesEveryFormOfTheSample() throws Exception {
		System.setProperty("project.dir", "stubs/project");
		SampleMain.main(new String[0]);

		PropertiesConfiguration props = new PropertiesConfiguration(propFile);
		assertEquals("Login_btnLogin", props.getString("Login_btnLogin"));
		// A form's own entry maps to the bare form name, while widget entries map to their
		// prefixed key.
		assertEquals("frmLogin", props.getString("Login_frmLogin"));
		assertEquals("Login_userName", props.getString("Login_userName"));
		assertEquals("frmCosmetics_lblPrice", props.getString("frmCosmetics_lblPrice"));
		assertEquals("frmCosmetics", props.getString("frmCosmetics_frmCosmetics"));
	}
}
