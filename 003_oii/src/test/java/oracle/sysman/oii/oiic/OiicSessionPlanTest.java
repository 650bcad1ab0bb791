/*
 * Checks the bookkeeping in OiicSessionPlan: which added components count as selected, and the
 * number recorded as the phase each component's addition has reached. getSuccessfulAdditions(n)
 * returns, in the order they were added, the entries whose phase is at least n, and a lower phase
 * set later does not lower a higher one.
 */
package oracle.sysman.oii.oiic;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiInstallCompInvEntry;
import oracle.sysman.oii.oiii.OiiiVersion;

import org.junit.Test;

public class OiicSessionPlanTest
{
  private static OiiiInstallCompInvEntry entry(String sName)
  {
    // Every entry has version 1.0 and the same fixed fields, so entries differ only by name.
    return new OiiiInstallCompInvEntry(new OiiiCompInstallID(sName, new OiiiVersion("1.0"), null, null, 1, 2, null, false));
  }

  @Test
  public void aComponentKeepsTheFurthestPhaseItReached()
  {
    OiicSessionPlan plan = new OiicSessionPlan(null);
    OiiiInstallCompInvEntry top = entry("top");
    OiiiInstallCompInvEntry lib = entry("lib");
    plan.addComp(lib, false);
    plan.addComp(top, true);
    // Only the component added with true counts as selected.
    assertArrayEquals(new OiiiCompInstallID[] {top.getCompInstallID()}, plan.getSelectedComps());

    plan.setAdditionPhase(top.getCompInstallID(), 40);
    // lib's phase was never set but it still passes at 10 and fails at 40, so adding a component
    // gives it a phase of at least 10 and below 40; top, set to 40, passes both.
    assertEquals(Arrays.asList(lib, top), plan.getSuccessfulAdditions(10));
    assertEquals(Arrays.asList(top), plan.getSuccessfulAdditions(40));

    // recorded in the inventory (60), then marked configured (50): it stays recorded
    plan.setAdditionPhase(top.getCompInstallID(), 60);
    plan.setAdditionPhase(top.getCompInstallID(), 50);
    // 60 followed by 50 leaves 60: the phase only moves forward.
    assertEquals(60, plan.getAdditionPhase(top.getCompInstallID()));
    // A component that was never added reports phase 0.
    assertEquals(0, plan.getAdditionPhase(entry("other").getCompInstallID()));
  }
}
