// The stand-in host: Mixin agent and service, mod loader, example session.
package host;

import de.maxhenkel.easyvillagers.blocks.tileentity.TraderTileentityBase;
import io.redspace.ironsspellbooks.entity.mobs.wizards.MerchantWizard;
import java.io.*;
import java.lang.instrument.*;
import java.nio.file.*;
import java.security.ProtectionDomain;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister.RegisterEvent;
import org.hp.easy_villagers_iron_spells_compat.compat.WizardProxy;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.*;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

import static net.minecraft.core.Direction.UP;
import static net.minecraft.resources.ResourceLocation.m_135820_;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraftforge.registries.ForgeRegistries.*;

public class Agent extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService, ClassFileTransformer {
    record Key(String name) implements IPropertyKey { }
    static final Map<IPropertyKey, Object> PROPERTIES = new HashMap<>();
    static IMixinTransformer transformer;

    // The argument names the mixin config, as the jar's MixinConfigs would.
    public static void premain(String config, Instrumentation instrumentation) throws Exception {
        MixinBootstrap.init();
        Mixins.addConfiguration(config);
        var gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, Phase.INIT);
        gotoPhase.invoke(null, Phase.DEFAULT);
        instrumentation.addTransformer(new Agent());
    }

    public byte[] transform(ClassLoader loader, String name, Class<?> type, ProtectionDomain domain, byte[] bytes) {
        try {
            return loader == null ? null : transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
        } catch (Throwable e) { // the JVM would swallow it and load the class unmixed
            e.printStackTrace();
            Runtime.getRuntime().halt(1);
            return null;
        }
    }

    public void offer(IMixinInternal internal) { if (internal instanceof IMixinTransformerFactory factory) transformer = factory.createTransformer(); }

    public String getName() { return "host"; }
    public boolean isValid() { return true; }
    public IClassProvider getClassProvider() { return null; }
    public IClassBytecodeProvider getBytecodeProvider() { return this; }
    public ITransformerProvider getTransformerProvider() { return null; }
    public IClassTracker getClassTracker() { return null; }
    public IMixinAuditTrail getAuditTrail() { return null; }
    public Collection<String> getPlatformAgents() { return List.of(); }
    public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    public InputStream getResourceAsStream(String name) { return ClassLoader.getSystemResourceAsStream(name); }
    public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true, 0); }
    public ClassNode getClassNode(String name, boolean transform) throws IOException { return getClassNode(name, transform, 0); }
    // Read from the class file, not loaded.
    public ClassNode getClassNode(String name, boolean transform, int flags) throws IOException { var node = new ClassNode(); new ClassReader(name).accept(node, flags); return node; }
    public IPropertyKey resolveKey(String name) { return new Key(name); }
    public void setProperty(IPropertyKey key, Object value) { PROPERTIES.put(key, value); }
    public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
    public <T> T getProperty(IPropertyKey key, T fallback) { return (T) PROPERTIES.getOrDefault(key, fallback); }
    public String getPropertyString(IPropertyKey key, String fallback) { return String.valueOf(PROPERTIES.getOrDefault(key, fallback)); }

    // The host's content, then each mod with a mods.toml.
    static void start() throws Exception {
        for (var id : List.of("pyromancer", "cryomancer", "priest", "apothecarist")) ENTITY_TYPES.register(m_135820_("irons_spellbooks:" + id), new EntityType<>(MerchantWizard::new));
        for (var id : List.of("trader", "auto_trader")) BLOCKS.register(m_135820_("easy_villagers:" + id), new Block(true, TraderTileentityBase::new));
        // As Forge does, annotations are read from class files: mixins must not load.
        for (var toml : Collections.list(ClassLoader.getSystemResources("META-INF/mods.toml"))) {
            for (var file : Files.walk(Path.of(toml.toURI()).getParent().getParent()).filter(file -> file.toString().endsWith(".class")).toList()) {
                var node = new ClassNode();
                new ClassReader(Files.readAllBytes(file)).accept(node, ClassReader.SKIP_CODE);
                var name = node.name.replace('/', '.');
                if (node.visibleAnnotations != null) for (var annotation : node.visibleAnnotations) {
                    if (annotation.desc.endsWith("/Mod;")) Class.forName(name).getConstructor().newInstance();
                    // Every such class goes on the Forge event bus, because this stub ignores the
                    // annotation's bus and side values, while Forge can route a subscriber to the
                    // mod bus or skip it on the wrong side.
                    if (annotation.desc.endsWith("$EventBusSubscriber;")) MinecraftForge.EVENT_BUS.register(Class.forName(name));
                }
            }
        }
        // One RegisterEvent is posted after all mods are constructed, where Forge posts one per
        // registry.
        FMLJavaModLoadingContext.get().getModEventBus().post(new RegisterEvent());
    }

    public static List<String> session() throws Exception {
        start();
        var level = new Level();
        var player = new Player(level);
        var pos = new BlockPos(4, 70, 8);
        var item = ITEMS.getValue(m_135820_("easy_villagers_iron_spells_compat:wizard"));
        var lines = new ArrayList<>(List.of("load: " + item.getClass().getSimpleName() + ", " + DispenserBlock.BEHAVIORS.get(item).getClass().getSimpleName()));
        level.gameTime = 1000;
        var wizard = (MerchantWizard) ENTITY_TYPES.getValue(m_135820_("irons_spellbooks:pyromancer")).m_20615_(level);
        level.m_7967_(wizard);
        wizard.restock();
        var standing = player.interact(wizard, MAIN_HAND);
        player.sneaking = level.f_46443_ = true;
        var client = player.interact(wizard, MAIN_HAND);
        level.f_46443_ = false;
        lines.add("capture: " + standing + ", " + client + ", " + player.interact(wizard, MAIN_HAND) + ", " + level.entities + ", " + player.hands[0].tag);
        player.hands[0].count = 3;
        level.setBlock(pos, BLOCKS.getValue(m_135820_("easy_villagers:auto_trader")));
        var trader = (TraderTileentityBase) level.m_7702_(pos);
        lines.add("insert: " + player.useOn(pos, UP) + ", " + player.useOn(pos, UP) + ", " + player.hands[0].count + " left, " + trader.getVillager().count + " in trader");
        var rest = player.hands[0];
        player.hands[0] = ItemStack.EMPTY;
        var proxy = (WizardProxy) trader.getVillagerEntity();
        lines.add("villager item: " + proxy.m_7141_());
        wizard = (MerchantWizard) proxy.wizard();
        lines.add("trade: " + player.useOn(pos, UP) + ", " + player.useOn(pos, UP) + ", " + List.of(player.title.text(), player.trading.m_6616_().size(), player.trading.m_7809_(), player.trading.m_7826_()) + " at " + List.of(wizard.x, wizard.y, wizard.z));
        player.trade(1);
        level.gameTime = 5000;
        level.tick();
        var traded = "traded: " + wizard.trades + ", uses " + wizard.m_6616_().get(1).uses + " while trading, ";
        player.closeScreen();
        level.gameTime = 3399;
        level.tick();
        traded += wizard.m_6616_().get(1).uses + " at 3400, ";
        level.tick();
        lines.add(traded + trader.getVillager().tag);
        player.hands[0] = rest;
        level.setBlock(pos = new BlockPos(10, 63, -3), new Block(true, null));
        var released = "release: " + player.useOn(pos, UP) + " at " + List.of(level.entities.get(0).x, level.entities.get(0).y, level.entities.get(0).z) + ", " + rest.count + " left, ";
        player.hands[0] = new ItemStack(item);
        lines.add(released + player.useOn(pos, UP));
        return lines;
    }

    public static void main(String[] args) throws Exception { session().forEach(System.out::println); }
}
