/*
 * Checks the argument list Globals.newInstance hands to a relaunched client, by pointing the
 * launch name at a shell script that records its arguments.
 */
package doc;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;

class NewInstanceTest extends GlobalsTestBase {

	/** Sets a launch name whose script writes its arguments, one a line, and returns them once written. */
	private List<String> launch(Runnable newInstance) throws Exception {
		Path script = home.resolve("client launcher.sh");
		Path out = home.resolve("args.txt");
		// The script writes a .tmp file and renames it, so args.txt appears only when complete;
		// the loop below polls for it up to 200 times 50 ms.
		Files.writeString(script, "#!/bin/sh\nprintf '%s\\n' \"$@\" > \"" + out + ".tmp\"\nmv \"" + out + ".tmp\" \"" + out + "\"\n");
		script.toFile().setExecutable(true);
		Globals.setLaunchName(script.toString());
		newInstance.run();
		for (int i = 0; i < 200 && !Files.exists(out); i++)
			Thread.sleep(50);
		return Files.readAllLines(out);
	}

	@Test
	void remoteRelaunchAddsTheLastLoginOnceButNotItsPassword() throws Exception {
		// Given arguments come first, then connect mode, the default port 8060 and lastHost;
		// neither lastUser nor lastPassword is added.
		Globals.setOptionValue("lastTab", "Remote");
		Globals.setOptionValue("lastHost", "hostA");
		Globals.setOptionValue("lastUser", "ann");
		Globals.setOptionValue("lastPassword", "s3cret");
		Globals.setArgs(new String[] {"-REMOTEUSER=bob", "-profileName=Work"});
		assertEquals(List.of("-REMOTEUSER=bob", "-profileName=Work", "-connectMode=remote", "-remotePort=8060",
				"-remoteHost=hostA"), launch(Globals::newInstance));
	}

	@Test
	void localRelaunchTakesNewArgumentsInsteadOfTheGivenOnes() throws Exception {
		// A new argument replaces the ones given to setArgs, and lastPath becomes -enginePath.
		Globals.setOptionValue("lastTab", "Local");
		Globals.setOptionValue("lastPath", "/opt/engine");
		Globals.setArgs(new String[] {"-enginePath=/given"});
		assertEquals(List.of("-runDatabase=XYZ", "-connectMode=local", "-enginePath=/opt/engine"),
				launch(() -> Globals.newInstance("-runDatabase=XYZ")));
	}
}
