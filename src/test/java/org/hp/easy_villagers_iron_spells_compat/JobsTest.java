/*
 * Runs the host's example session once, before any test, and shares its output list among the
 * tests. Each test compares the line at its own index with the exact expected text, so adding,
 * dropping or reordering a line in the session shifts every later test. Only wizardDataThrows
 * works apart from the session: it calls WizardData directly on a fresh stack and on a mob with no
 * type or level.
 */
package org.hp.easy_villagers_iron_spells_compat;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;
import org.hp.easy_villagers_iron_spells_compat.compat.WizardData;
import org.junit.jupiter.api.*;

import static org.junit.jupiter.api.Assertions.*;

// Each job's line in the example session, then WizardData's errors.
class JobsTest {
    static java.util.List<String> session;

    @BeforeAll static void play() throws Exception { session = host.Agent.session(); }
    @Test void load() { assertEquals("load: WizardItem, DefaultDispenseItemBehavior", session.get(0)); }
    @Test void capture() { assertEquals("capture: PASS, SUCCESS, SUCCESS, [], {Wizard={Uses=[0, 0], id=irons_spellbooks:pyromancer, LastRestock=1000}}", session.get(1)); }
    @Test void insert() { assertEquals("insert: SUCCESS, FAIL, 2 left, 1 in trader", session.get(2)); }
    @Test void villagerItem() { assertEquals("villager item: VillagerData[profession=f_35589_, level=5]", session.get(3)); }
    @Test void trade() { assertEquals("trade: SUCCESS, PASS, [irons_spellbooks:pyromancer, 2, 0, false] at [4.5, 71.0, 8.5]", session.get(4)); }
    /**
     * The expected text traces the restock: uses stay 1 at time 5000 while the screen is open and
     * are still 1 at 3400. The saved tag then shows both uses at 0 and LastRestock 3401, the tick
     * after.
     */
    @Test void restock() { assertEquals("traded: 1, uses 1 while trading, 1 at 3400, {Wizard={Uses=[0, 0], id=irons_spellbooks:pyromancer, LastRestock=3401}}", session.get(5)); }
    @Test void release() { assertEquals("release: CONSUME at [10.5, 64.0, -2.5], 1 left, FAIL", session.get(6)); }
    @Test void wizardDataThrows() {
        var stack = new ItemStack(Easy_villagers_iron_spells_compat.WIZARD.get());
        assertThrows(IllegalArgumentException.class, () -> WizardData.restore(null, stack));
        var dead = new Mob(null, null);
        dead.removed = true;
        // The mob is removed, so save must throw, and it must throw before writing, since the
        // stack may hold no KEY element afterwards.
        assertThrows(IllegalStateException.class, () -> WizardData.save(stack, dead));
        assertNull(stack.m_41737_(WizardData.KEY));
    }
}
