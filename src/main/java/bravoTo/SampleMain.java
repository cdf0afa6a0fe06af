/*
 * Entry point that builds a ProjectStructure and creates forms for the desktop channel.
 */
package bravoTo;

public class SampleMain {
	public static void main(String args[]) throws Exception {
		ProjectStructure obj = new ProjectStructure();
		
		obj.createForms("desktop");
	}
}
