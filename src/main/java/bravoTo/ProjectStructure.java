package bravoTo;

import java.io.File;

/**
 * Finds a project's forms folder and records every widget type of one channel into
 * <channel>.properties in the working directory.
 */
public class ProjectStructure {

	// One entry for each widget branch of WidgetPropertyGen.createPropFile, in the same order.
	static final String[] WIDGETS = { "button", "form", "group", "text", "richtext", "label", "calender",
			"segment", "seglbl", "FlexContainer" };

	public void createForms(String channel) throws Exception {
		// The project folder is the system property project.dir, else the working directory.
		String projectDir = System.getProperty("project.dir", System.getProperty("user.dir"));
		String formsFolder = projectDir + File.separator + "forms" + File.separator + channel;
		WidgetPropertyGen gen = new WidgetPropertyGen();
		for (String widget : WIDGETS) {
			gen.generatePropertiesFile(formsFolder, new File(channel + ".properties"), channel, widget);
		}
	}
}
