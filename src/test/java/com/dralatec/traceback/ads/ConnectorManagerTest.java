package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ConnectorManagerTest
{
	@Test
	public void connectorStatusReachesTheListenerAndTheEventCallback() throws Exception
	{
		final List<String> statuses = new ArrayList<>();
		final List<JSONObject> reports = new ArrayList<>();
		final ConnectorManager manager = new ConnectorManager(reports::add);
		manager.addConnector("network");
		manager.setListener((name, status, error) -> statuses.add(name + " " + status + " " + error));
		new ReportLevelTask(manager, "network", ConnectorState.ReportLevel.VERIFYING).run();
		new ConnectionTypeTask(manager, "network", ConnectorState.ConnectionType.INCOMPATIBLE).run();
		assertEquals(Arrays.asList("network VERIFYING null", "network VERIFYING INCOMPATIBLE"), statuses);
		assertEquals("INCOMPATIBLE", manager.getStatus("network"));
		assertEquals("INCOMPATIBLE", reports.get(1).getString("network"));
	}
}
