/*
 * JUnit checks of the mod's client behaviour: key bindings and queued mixin configs, and how keys
 * and the crosshair change the GL state a mount is drawn with. Further checks cover the opacity
 * lists, fire hiding and the Lycanites Mobs, Ice and Fire and ReachFix hooks. Before each test,
 * ride() loads the mod once, resets keys and config, and seats the player on a new horse in a new
 * world.
 */
package privavik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Properties;

import com.github.alexthe666.iceandfire.entity.util.EntityMultipartPart;
import com.lycanitesmobs.client.model.ModelCustom;
import com.lycanitesmobs.client.renderer.layer.LayerCreatureBase;
import com.lycanitesmobs.core.entity.BaseCreatureEntity;

import fermiumbooter.FermiumRegistryAPI;

import meldexun.reachfix.util.ReachFixUtil;

import org.junit.Before;
import org.junit.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.silentchaos512.scalinghealth.client.render.entity.RenderBlightFire;
import net.silentchaos512.scalinghealth.entity.EntityBlightFire;

import privavik.client.renderer.TransparentEntityRenderer;
import privavik.handlers.ForgeConfigHandler;
import privavik.handlers.ForgeConfigProvider;

/**
 * Each horse is older than those before, so no crosshair hit lingers; the rider looks along +Z.
 */
public class SeeThroughMyMountTest {

    private static final Minecraft MC = Minecraft.func_71410_x();
    private static final ForgeConfigHandler.ClientConfig CONFIG = ForgeConfigHandler.client;
    /**
     * JUnit builds a new instance per test, so this static counter carries across tests; 0 marks
     * the first run.
     */
    private static int clock;
    private EntityHorse horse;

    @Before
    public void ride() throws Exception {
        if (clock == 0) {
            SeeThroughMyMount mod = new SeeThroughMyMount();
            MinecraftForge.EVENT_BUS.register(ForgeConfigHandler.EventHandler.class);
            mod.preInit(new FMLPreInitializationEvent());
            mod.postInit(new FMLPostInitializationEvent());
        }
        MC.pressKey(56, false);
        CONFIG.mouseOver = false;
        CONFIG.entityIDOpacities = new String[0];
        CONFIG.entityClassOpacities = new String[0];
        ForgeConfigProvider.init();
        MC.func_71403_a(new WorldClient());
        horse = spawn(new EntityHorse(MC.field_71441_e), 0.0, 0.0);
        // clock += 1000 also sets the new horse's age: 1000 in the first test, 2000 in the second,
        // and so on.
        horse.field_70173_aa = clock += 1000;
        MC.field_71439_g.func_184220_m(horse);
    }

    @Test
    public void loadRegistersNamedKeysAndQueuesTheMixinsOfInstalledMods() throws Exception {
        Properties lang = new Properties();
        lang.load(getClass().getResourceAsStream("/assets/privavik/lang/en_us.lang"));
        assertEquals(2, ClientRegistry.KEY_BINDINGS.size());
        ClientRegistry.KEY_BINDINGS.forEach(key -> assertTrue(lang.containsKey(key.func_151464_g()) && lang.containsKey(key.func_151466_e())));
        String vanilla = "[mixins.privavik.vanilla.json";
        // The conditions run on each call, so clearing the stubs.mods property drops the two
        // mod-specific configs, as the next assertion shows. The last line puts the previous value
        // back.
        assertEquals(vanilla + ", mixins.privavik.lycanitesmobs.json, mixins.privavik.scalinghealth.json]", FermiumRegistryAPI.getConfigsToApply().toString());
        String mods = System.setProperty("stubs.mods", "");
        assertEquals(vanilla + "]", FermiumRegistryAPI.getConfigsToApply().toString());
        System.setProperty("stubs.mods", mods);
    }

    @Test
    public void holdingAltDrawsOnlyTheMountThePlayerSteersSeeThroughThenPutsGlStateBack() {
        String solid = "alpha 1.00, depth writes true, blend false, alpha test 516 0.1000";
        // Riding alone draws solid. With Alt held, the model gets the general 0.3 alpha, no depth
        // writes, blending and a lower alpha-test reference.
        assertEquals(solid, draw(horse));
        MC.pressKey(56, true);
        assertEquals("alpha 0.30, depth writes false, blend true, alpha test 516 0.0039", draw(horse));
        // After the draw, depth writes, blending and the alpha test are back, but the colour alpha
        // stays 0.30.
        assertEquals(solid.replace("1.00", "0.30"), GlStateManager.describe());
        EntityLivingBase other = living(1.5, 3.0);
        // The entity at the origin boards other before the player does. The player is then a
        // second passenger that does not steer, so other draws solid despite Alt.
        living(0.0, 0.0).func_184220_m(other);
        MC.field_71439_g.func_184220_m(other);
        assertEquals(solid, draw(other));
    }

    @Test
    public void ctrlAltTogglesSeeThroughButAltAloneDoesNot() {
        // Alt pressed and released alone changes nothing. Each round below holds Ctrl and Alt,
        // with key 17 also going down, and flips the state: on, then off.
        MC.pressKey(56, true);
        MC.pressKey(56, false);
        assertFalse(seeThrough());
        for (boolean expected : new boolean[] {true, false}) {
            MC.pressKey(29, true);
            MC.pressKey(56, true);
            MC.pressKey(17, true);
            MC.pressKey(56, false);
            MC.pressKey(29, false);
            assertEquals(expected, seeThrough());
        }
    }

    @Test
    public void lookingAtTheMountMakesItSeeThroughForTheExtraTicksWhileTheOptionIsOn() {
        CONFIG.mouseOver = true;
        // Pitch 90 looks straight down at the horse, and pitch -90 then looks away. Raising the
        // horse's age by 5 keeps it see-through, while one tick more ends it.
        assertSame(horse, look(90.0F));
        assertTrue(seeThrough());
        look(-90.0F);
        horse.field_70173_aa += 5;
        assertTrue(seeThrough());
        horse.field_70173_aa++;
        assertFalse(seeThrough());
        CONFIG.mouseOver = false;
        assertNull(look(90.0F));
        assertFalse(seeThrough());
    }

    @Test
    public void opacityByIdBeatsClassWhichMatchesSubclassesBadEntriesFallBackAndEditsApplyAtOnce() {
        CONFIG.entityIDOpacities = new String[] {"minecraft:horse, 0.4", "minecraft:horse,0.9", "minecraft:pig"};
        CONFIG.entityClassOpacities = new String[] {"no.such.Mount", "no.such.Mount,0.5", "no.such.Dragon,0.6", "net.minecraft.entity.EntityLivingBase, 0.7"};
        ForgeConfigProvider.init();
        // The id list gives 0.4 from the first horse entry, skipping the 0.9 duplicate and the
        // valueless pig. The player matches the EntityLivingBase class entry, 0.7, and a plain
        // Entity matches nothing, so it gets 0.3.
        assertEquals(0.4F, opacity(horse), 0.0F);
        assertEquals(0.7F, opacity(MC.field_71439_g), 0.0F);
        assertEquals(0.3F, opacity(new Entity(MC.field_71441_e)), 0.0F);
        // An edit through ConfigManager plus the changed event applies without the test calling
        // init. 'half' does not parse, so the horse falls back to 0.3.
        ConfigManager.edit(SeeThroughMyMount.MODID, () -> CONFIG.entityIDOpacities = new String[] {"minecraft:horse,half"});
        MinecraftForge.EVENT_BUS.post(new ConfigChangedEvent.OnConfigChangedEvent(SeeThroughMyMount.MODID));
        assertEquals(0.3F, opacity(horse), 0.0F);
    }

    @Test
    public void fireAndBlightFireAreNotDrawnOverTheSeeThroughMount() {
        EntityBlightFire blight = new EntityBlightFire(horse);
        horse.func_70015_d(5);
        assertTrue(horse.func_90999_ad() && new RenderBlightFire().func_177071_a(blight, box -> true, 0.0, 0.0, 0.0));
        MC.pressKey(56, true);
        assertFalse(horse.func_90999_ad() || new RenderBlightFire().func_177071_a(blight, box -> true, 0.0, 0.0, 0.0));
        // disableFire is read at each check, so turning it off brings fire back at once. The next
        // line restores true for later tests.
        CONFIG.effects.disableFire = false;
        assertTrue(horse.func_90999_ad());
        CONFIG.effects.disableFire = true;
    }

    @Test
    public void lycanitesPartColourAlphaBecomesTheMountOpacity() {
        // At z 3 and not ridden, the creature keeps alpha 1 even with Alt held. Once it is
        // mounted, both Lycanites hooks return the general 0.3.
        BaseCreatureEntity creature = spawn(new BaseCreatureEntity(MC.field_71441_e), 0.0, 3.0);
        MC.pressKey(56, true);
        assertEquals(1.0F, new LayerCreatureBase().getPartColor(creature)[3], 0.0F);
        MC.field_71439_g.func_184220_m(creature);
        assertEquals(0.3F, new LayerCreatureBase().getPartColor(creature)[3], 0.0F);
        assertEquals(0.3F, new ModelCustom().getBasePartColor(creature)[3], 0.0F);
    }

    @Test
    public void lookingAtAnyDragonPartCountsAsLookingAtTheDragon() {
        CONFIG.mouseOver = true;
        // The part belongs to the horse and stands at y 1.5, z 3, where the level ray hits.
        // Looking at it therefore makes the horse see-through.
        spawn(new EntityMultipartPart(horse), 1.5, 3.0);
        look(0.0F);
        assertTrue(seeThrough());
    }

    @Test
    public void rayTakesNearestEntityWithinBlockReachPlusExtraReachAndMountOffsetOrReachFixReach() {
        CONFIG.mouseOver = true;
        // Called directly, the ray reaches far at z 7.5. It does so using the 4.5 block reach
        // PlayerControllerMP returns here, the 2.0 extra and the mount's Y offset, and misses once
        // the offset is off.
        Entity far = living(1.5, 7.5);
        assertSame(far, pointedEntity());
        CONFIG.mouseOverMountYOffset = false;
        assertNull(pointedEntity());
        CONFIG.mouseOverMountYOffset = true;
        // The per-frame look follows ReachFix's entity reach instead: at 3.0 it falls short of
        // far, at 5.0 it reaches it.
        assertNull(look(0.0F));
        ReachFixUtil.entityReach = 5.0;
        assertSame(far, look(0.0F));
        ReachFixUtil.entityReach = 3.0;
        assertSame(living(1.5, 3.0), pointedEntity());
    }

    private static EntityLivingBase living(double y, double z) {
        return spawn(new EntityLivingBase(MC.field_71441_e), y, z);
    }

    private static float opacity(Entity entity) {
        return ForgeConfigProvider.getEntityOpacity(entity);
    }

    private static <T extends Entity> T spawn(T entity, double y, double z) {
        entity.func_70107_b(0.0, y, z);
        MC.field_71441_e.func_72838_d(entity);
        return entity;
    }

    /** Renders a frame at the pitch; returns the entity under the crosshair. */
    private static Entity look(float pitch) {
        MC.field_71439_g.field_70125_A = pitch;
        // Posting the render event runs the mod's crosshair check, and entityMouseOver then holds
        // what it found.
        MinecraftForge.EVENT_BUS.post(new RenderWorldLastEvent());
        return TransparentEntityRenderer.getEntity(TransparentEntityRenderer.entityMouseOver);
    }

    private boolean seeThrough() {
        return TransparentEntityRenderer.transparencyEnabled(horse);
    }

    private static Entity pointedEntity() {
        return TransparentEntityRenderer.getEntity(TransparentEntityRenderer.pointedObjectIgnoreBlockIncludingMount(MC.field_71439_g, MC.field_71441_e, 1.0F));
    }

    /** The GL state that the entity's model is drawn with. */
    private static String draw(EntityLivingBase entity) {
        ModelBase model = new ModelBase();
        new RenderLivingBase(model).func_76986_a(entity, 0.0, 0.0, 0.0, 0.0F, 1.0F);
        return model.drawnWith;
    }

}
