/*
 * Defines an item that, on right-click, either cycles a per-player floor count or rooms-per-floor
 * count while sneaking, or builds a multi-floor house on the block the player looks at. The two
 * settings live in static maps keyed by player UUID and are read, with minimum defaults, at build
 * time. A build first scans a 9 x 9 column for room, then generateHouse draws three materials once
 * and builds each floor in turn: base layer, walls, partitions, windows and lights, with a ladder
 * and hatch below every floor but the top. It then adds the roof, door and ground-floor
 * furnishings. Later steps overwrite earlier ones at shared positions, so the call order decides
 * which blocks remain.
 */
package quavitor.item;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2244;
import net.minecraft.class_2246;
import net.minecraft.class_2323;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_239;
import net.minecraft.class_2399;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2742;
import net.minecraft.class_2756;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3959;
import net.minecraft.class_3965;

/**
 * Item whose use either changes a player's stored build settings or builds a house; the maps are
 * static, so every instance of this item shares them, and a player gets an entry only after first
 * cycling that value.
 */
public class HouseGeneratorItem extends class_1792 {
    // Track floor and room settings for each player
    private static final Map<UUID, Integer> FLOORS = new HashMap<>();
    /**
     * Rooms per floor, kept parallel to FLOORS; a player missing from either map reads as the
     * minimum through the getters.
     */
    private static final Map<UUID, Integer> ROOMS = new HashMap<>();
    /**
     * Inclusive bounds used both for wrap-around cycling and for clamping in the setters; the
     * tooltip strings repeat 1-5 and 1-4, so changing these means changing that text too.
     */
    private static final int MIN_FLOORS = 1;
    private static final int MAX_FLOORS = 5;
    private static final int MIN_ROOMS = 1;
    private static final int MAX_ROOMS = 4;

    public HouseGeneratorItem(class_1792.class_1793 settings) {
        super(settings);
    }

    /**
     * Adds lines in a fixed order: the translated summary, three literal usage lines, and one more
     * line only when type.method_8035() is true.
     */
    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
        // Basic tooltip - always visible
        textConsumer.accept(class_2561.method_43471("item.house-generator-mldcnu7c.quavitor.tooltip")
                .method_27692(class_124.field_1080)); // Gray

        // Add instructions
        textConsumer.accept(class_2561.method_43470("Right-click a block: Generate house")
                .method_27692(class_124.field_1078)); // Blue
        textConsumer.accept(class_2561.method_43470("Sneak + Right-click (main hand): cycle floors 1-5")
                .method_27692(class_124.field_1054)); // Yellow
        textConsumer.accept(class_2561.method_43470("Sneak + Right-click (off hand): cycle rooms/floor 1-4")
                .method_27692(class_124.field_1054)); // Yellow

        // Add info only with advanced tooltips (F3+H)
        if (type.method_8035()) {
            // These numbers are not read from the code; they repeat the literals in hasEnoughSpace
            // and generateHouse and must be kept in step by hand.
            textConsumer.accept(class_2561.method_43470("Base Size: 9x9 | Floor Height: 5 | Multi-floor support")
                    .method_27692(class_124.field_1075)); // Aqua
        }
    }

    /**
     * All work happens only when world.field_9236 is false; otherwise nothing changes. Every path,
     * including failed builds, returns field_5812.
     */
    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // Fetched up front so that a successful build can shrink this stack by one.
        class_1799 stack = user.method_5998(hand);

        if (!world.field_9236) {
            if (user.method_5715()) {
                // Sneak + Right-click: cycle floors with the main hand, rooms with the offhand
                if (hand == class_1268.field_5808) {
                    int floors = getFloors(user);
                    floors++;
                    // Wrap-around: from 5 the increment gives 6, which exceeds MAX_FLOORS and
                    // resets to 1, so repeated clicks run 1, 2, 3, 4, 5, 1; rooms wrap the same
                    // way from 4.
                    if (floors > MAX_FLOORS) floors = MIN_FLOORS;
                    setFloors(user, floors);
                    // Floors and rooms play the same sound, at pitch 1.2 here and 0.9 for rooms.
                    world.method_60511(null, user.method_23317(), user.method_23318(), user.method_23321(), class_3417.field_15015, class_3419.field_15248, 0.6f, 1.2f);
                    user.method_7353(class_2561.method_43470("Floors set to " + floors), true);
                } else if (hand == class_1268.field_5810) {
                    int rooms = getRooms(user);
                    rooms++;
                    if (rooms > MAX_ROOMS) rooms = MIN_ROOMS;
                    setRooms(user, rooms);
                    world.method_60511(null, user.method_23317(), user.method_23318(), user.method_23321(), class_3417.field_15015, class_3419.field_15248, 0.6f, 0.9f);
                    user.method_7353(class_2561.method_43470("Rooms per floor set to " + rooms), true);
                }
                // Sneaking always ends here, so a sneak-click never builds; a hand matching
                // neither check changes nothing but still returns field_5812.
                return class_1269.field_5812;
            }

            // Right-click normal: Find target block using player-based raytrace
            class_3965 hitResult = method_7872(world, user, class_3959.class_242.field_1348);

            // Only a hit of type field_1332 builds; any other result, including a miss, just shows
            // the hint message.
            if (hitResult.method_17783() == class_239.class_240.field_1332) {
                // The house origin is one block above the hit block, so the foundation layer
                // written at y - 1 covers the hit block, which becomes the corner at x = 0, z = 0.
                class_2338 buildPos = hitResult.method_17777().method_10084();
                int floors = getFloors(user);
                int rooms = getRooms(user);

                // Check if there's enough space for the house
                if (hasEnoughSpace(world, buildPos, floors)) {
                    // A fresh unseeded Random per build, so materials, window count and window
                    // spots vary between builds with the same settings.
                    generateHouse(world, buildPos, new Random(), floors, rooms);
                    world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
                            class_3417.field_14718, class_3419.field_15245, 1f, 1f);

                    // The stack shrinks only when field_7477 is false; with it set the item is
                    // kept. A failed space check never consumes anything.
                    if (!user.method_31549().field_7477) {
                        stack.method_7934(1);
                    }
                    user.method_7353(class_2561.method_43470("House generated successfully!"), true);
                } else {
                    user.method_7353(class_2561.method_43470("Not enough space for a " + floors + "-floor house here!"), true);
                }
            } else {
                user.method_7353(class_2561.method_43470("Look at a block to place the house!"), true);
            }
        }

        return class_1269.field_5812;
    }

    /**
     * Default is the minimum when the player has no entry, so a new player builds a 1-floor house
     * with one room per floor.
     */
    private int getFloors(class_1657 player) {
        return FLOORS.getOrDefault(player.method_5667(), MIN_FLOORS);
    }

    /**
     * Clamps even though the caller already wraps, so any stored value stays in 1..5; e.g. 7 would
     * be stored as 5 and 0 as 1.
     */
    private void setFloors(class_1657 player, int value) {
        FLOORS.put(player.method_5667(), Math.max(MIN_FLOORS, Math.min(MAX_FLOORS, value)));
    }

    private int getRooms(class_1657 player) {
        return ROOMS.getOrDefault(player.method_5667(), MIN_ROOMS);
    }

    private void setRooms(class_1657 player, int value) {
        ROOMS.put(player.method_5667(), Math.max(MIN_ROOMS, Math.min(MAX_ROOMS, value)));
    }

    /**
     * Scans a 9 x 9 footprint upward from pos and fails at the first position whose state is
     * neither method_26215 nor method_45474. The layer at y - 1, which buildFoundation overwrites,
     * is outside this scan.
     */
    private boolean hasEnoughSpace(class_1937 world, class_2338 pos, int floors) {
        int width = 9;
        int depth = 9;
        int floorHeight = 5;
        // Example: 3 floors give 3 * 5 + 1 = 16, so the loop below runs y = 0..16, 17 layers,
        // reading at most 9 * 9 * 17 = 1377 positions. The roof sits at y = 15, one below the top
        // layer checked.
        int totalHeight = floors * floorHeight + 1; // Extra 1 for roof

        // Check space for each floor
        for (int x = 0; x < width; x++) {
            for (int z = 0; z < depth; z++) {
                for (int y = 0; y <= totalHeight; y++) {
                    class_2338 checkPos = pos.method_10069(x, y, z);
                    class_2680 state = world.method_8320(checkPos);
                    if (!state.method_26215() && !state.method_45474()) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Wall, roof and floor materials are drawn once, so every floor uses the same three. Width,
     * depth and floor height are local literals that match hasEnoughSpace; changing one place
     * without the other lets a build reach outside the checked volume.
     */
    private void generateHouse(class_1937 world, class_2338 startPos, Random random, int floors, int roomsPerFloor) {
        int width = 9;
        int depth = 9;
        int floorHeight = 5;

        // Pick random materials
        class_2680 wallMaterial = getRandomWallMaterial(random);
        class_2680 roofMaterial = getRandomRoofMaterial(random);
        class_2680 floorMaterial = getRandomFloorMaterial(random);

        // Build each floor
        for (int f = 0; f < floors; f++) {
            // Floors stack every 5 blocks: floor f's base is at startPos.y + 5f, its walls fill
            // the next four layers, and the next floor's base at +5 is this floor's ceiling.
            class_2338 floorOrigin = startPos.method_10086(f * floorHeight);

            // Foundation/floor for ground level
            if (f == 0) {
                buildFoundation(world, floorOrigin, width, depth, floorMaterial);
            } else {
                // Subfloor for upper floors
                for (int x = 0; x < width; x++) {
                    for (int z = 0; z < depth; z++) {
                        // This gap lines up with the ladder column at x = 1, z = 1 of the floor
                        // below and with the air block that floor wrote here one iteration
                        // earlier.
                        if (x == 1 && z == 1) continue; // Keep the hatch above the ladder open
                        world.method_8652(floorOrigin.method_10069(x, 0, z), floorMaterial, 3);
                    }
                }
            }

            // Walls
            buildWalls(world, floorOrigin, width, depth, floorHeight, wallMaterial);

            // Interior partitions (rooms)
            addRoomPartitions(world, floorOrigin, width, depth, floorHeight, wallMaterial, roomsPerFloor);

            // Windows and lighting
            addWindows(world, floorOrigin, width, depth, floorHeight, random);
            addLighting(world, floorOrigin, width, depth, floorHeight);

            // Floor support structures
            if (f < floors - 1) {
                // Ladder to next floor
                addLadder(world, floorOrigin, floorHeight);
                // Floor hatch
                class_2338 hatch = floorOrigin.method_10069(1, floorHeight, 1);
                // Written during floor f, before floor f + 1 lays its subfloor; that subfloor
                // skips x = 1, z = 1, so this air block survives. The top floor gets no hatch
                // because its ceiling is the roof.
                world.method_8652(hatch, class_2246.field_10124.method_9564(), 3);
            }
        }

        // Roof
        buildRoof(world, startPos.method_10086(floors * floorHeight), width, depth, 0, roofMaterial);

        // Door on first floor
        addDoor(world, startPos, width, depth);

        // Furnishing and interior
        addInteriorFurnishing(world, startPos, width, depth, random);
    }

    /**
     * Writes two full 9 x 9 layers: the fixed field_10445 state one below startPos and the chosen
     * floor material at startPos's level.
     */
    private void buildFoundation(class_1937 world, class_2338 startPos, int width, int depth, class_2680 material) {
        // Foundation blocks
        for (int x = 0; x < width; x++) {
            for (int z = 0; z < depth; z++) {
                world.method_8652(startPos.method_10069(x, -1, z), class_2246.field_10445.method_9564(), 3); // Underground foundation
                world.method_8652(startPos.method_10069(x, 0, z), material, 3);
            }
        }
    }

    /**
     * Fills the outer ring for y = 1..height - 1; the side loops skip z = 0 and depth - 1 because
     * the front and back loops already filled the corners. With 9 x 9 that is 2 * 9 + 2 * 7 = 32
     * blocks per layer, 128 per floor.
     */
    private void buildWalls(class_1937 world, class_2338 startPos, int width, int depth, int height, class_2680 material) {
        // Walls around perimeter
        for (int y = 1; y < height; y++) {
            // Front and back walls
            for (int x = 0; x < width; x++) {
                world.method_8652(startPos.method_10069(x, y, 0), material, 3);
                world.method_8652(startPos.method_10069(x, y, depth - 1), material, 3);
            }
            // Left and right walls
            for (int z = 1; z < depth - 1; z++) {
                world.method_8652(startPos.method_10069(0, y, z), material, 3);
                world.method_8652(startPos.method_10069(width - 1, y, z), material, 3);
            }
        }
    }

    /**
     * The caller always passes height 0, so the roof is one 9 x 9 layer at the given origin,
     * directly on top of the highest floor's walls.
     */
    private void buildRoof(class_1937 world, class_2338 startPos, int width, int depth, int height, class_2680 material) {
        // Flat roof
        for (int x = 0; x < width; x++) {
            for (int z = 0; z < depth; z++) {
                world.method_8652(startPos.method_10069(x, height, z), material, 3);
            }
        }
    }

    /**
     * Runs after all floors are built, so the door replaces front-wall blocks, including a window
     * the random pass may have put at x = 4, y = 2. width / 2 = 4 centres it in the 9-wide front.
     */
    private void addDoor(class_1937 world, class_2338 startPos, int width, int depth) {
        // Add door on front wall - door consists of 2 blocks (lower and upper)
        class_2338 doorBase = startPos.method_10069(width / 2, 1, 0);

        // Remove blocks for doorway (need space for 2 door blocks)
        world.method_8652(doorBase, class_2246.field_10124.method_9564(), 3);
        world.method_8652(doorBase.method_10084(), class_2246.field_10124.method_9564(), 3);

        // Create closed, unpowered door blocks facing south
        class_2680 baseState = class_2246.field_10149.method_9564()
                .method_11657(class_2323.field_10938, class_2350.field_11035)
                .method_11657(class_2323.field_10945, false)
                .method_11657(class_2323.field_10940, false);

        // Lower and upper door halves
        class_2680 lower = baseState.method_11657(class_2323.field_10946, class_2756.field_12607);
        class_2680 upper = baseState.method_11657(class_2323.field_10946, class_2756.field_12609);

        // The two halves differ only in their field_10946 value; both share the facing and the two
        // false properties set on baseState.
        world.method_8652(doorBase, lower, 3);
        world.method_8652(doorBase.method_10084(), upper, 3);
    }

    /**
     * Places 2 + nextInt(3), so 2 to 4, field_10033 blocks at height 2 in the outer walls; side
     * and offset are drawn per window and can repeat, so fewer distinct windows may appear.
     */
    private void addWindows(class_1937 world, class_2338 startPos, int width, int depth, int height, Random random) {
        // Place windows on random walls
        int windowCount = 2 + random.nextInt(3);
        for (int i = 0; i < windowCount; i++) {
            int side = random.nextInt(4);
            class_2338 windowPos;

            switch (side) {
                case 0: // Front wall
                    // Offsets are 2 + nextInt(width - 4) = 2..6 for width 9, keeping every window
                    // at least two blocks from the wall ends at 0 and 8.
                    windowPos = startPos.method_10069(2 + random.nextInt(width - 4), 2, 0);
                    break;
                case 1: // Back wall
                    windowPos = startPos.method_10069(2 + random.nextInt(width - 4), 2, depth - 1);
                    break;
                case 2: // Left wall
                    windowPos = startPos.method_10069(0, 2, 2 + random.nextInt(depth - 4));
                    break;
                default: // Right wall
                    windowPos = startPos.method_10069(width - 1, 2, 2 + random.nextInt(depth - 4));
                    break;
            }

            world.method_8652(windowPos, class_2246.field_10033.method_9564(), 3);
        }
    }

    /**
     * Partitions span the full interior height and are written after the outer walls but before
     * windows and lights, so those later steps may replace single partition blocks.
     */
    private void addRoomPartitions(class_1937 world, class_2338 startPos, int width, int depth, int height,
                                   class_2680 wallMaterial, int rooms) {
        // Create interior partitions based on room count
        // rooms=1: single room, rooms=2: 2 rooms divided by depth, rooms>=3: 2x2 grid

        int midX = width / 2;
        int midZ = depth / 2;

        if (rooms <= 1) {
            // Single room - no partitions
            return;
        }

        // Determine partition layout
        boolean splitZ = rooms >= 2; // Horizontal split (top/bottom)
        // rooms = 2 sets only splitZ; 3 and 4 set both, so 3 and 4 differ only by the extra
        // openings made further down.
        boolean splitX = rooms >= 3; // Vertical split (left/right)

        // Split along Z axis (creating front and back rooms)
        if (splitZ) {
            // With width 9 and height 5 this fills x = 1..7 at z = 4 for y = 1..4, leaving out x =
            // 4 at y = 1 and 2: 28 - 2 = 26 blocks.
            for (int x = 1; x < width - 1; x++) {
                for (int y = 1; y < height; y++) {
                    // Interior partition wall - leave gaps for doorways
                    if (x != midX || (y != 1 && y != 2)) {
                        world.method_8652(startPos.method_10069(x, y, midZ), wallMaterial, 3);
                    }
                }
            }
        }

        // Split along X axis (creating left and right rooms)
        if (splitX) {
            // Same shape along z at x = 4; the blocks it leaves out, z = 4 at y = 1..2, are the
            // same column the z-split leaves out.
            for (int z = 1; z < depth - 1; z++) {
                for (int y = 1; y < height; y++) {
                    if (z != midZ || (y != 1 && y != 2)) {
                        world.method_8652(startPos.method_10069(midX, y, z), wallMaterial, 3);
                    }
                }
            }
        }

        // Add subtle doorways (air) for connectivity
        if (rooms == 3) {
            // 3 rooms: make two doorways
            for (int y = 1; y <= 2; y++) {
                // Only for rooms == 3: clears x = 4 at z = 6 and z = 5 for y = 1..2, opening the
                // x-split wall on the back half, where z runs toward depth - 1.
                world.method_8652(startPos.method_10069(midX, y, midZ + 2), class_2246.field_10124.method_9564(), 3);
                world.method_8652(startPos.method_10069(midX, y, midZ + 1), class_2246.field_10124.method_9564(), 3);
            }
        }
    }

    /**
     * Called once, with the ground-floor origin, after every other step, so these blocks replace
     * whatever earlier steps left at their positions on floor 0.
     */
    private void addInteriorFurnishing(class_1937 world, class_2338 startPos, int width, int depth, Random random) {
        // Crafting table
        class_2338 craftingPos = startPos.method_10069(1, 1, 1);
        world.method_8652(craftingPos, class_2246.field_9980.method_9564(), 3);

        // Furnace
        class_2338 furnacePos = startPos.method_10069(1, 1, 2);
        world.method_8652(furnacePos, class_2246.field_10181.method_9564(), 3);

        // Chest for storage
        class_2338 chestPos = startPos.method_10069(width - 2, 1, 1);
        world.method_8652(chestPos, class_2246.field_10034.method_9564(), 3);

        // Bed (2 blocks)
        class_2350 bedFacing = class_2350.field_11034;
        // With a 9 x 9 house the foot is at (6, 1, 7); the head is the neighbour one step in
        // bedFacing, the direction the ladder comment calls east, giving (7, 1, 7) beside the x =
        // 8 wall.
        class_2338 bedFoot = startPos.method_10069(width - 3, 1, depth - 2);
        class_2338 bedHead = bedFoot.method_10093(bedFacing);

        // Both halves get the same facing; only their field_9967 value differs.
        class_2680 bedFootState = class_2246.field_10069.method_9564()
                .method_11657(class_2244.field_9967, class_2742.field_12557)
                .method_11657(class_2244.field_11177, bedFacing);
        class_2680 bedHeadState = class_2246.field_10069.method_9564()
                .method_11657(class_2244.field_9967, class_2742.field_12560)
                .method_11657(class_2244.field_11177, bedFacing);

        world.method_8652(bedFoot, bedFootState, 3);
        world.method_8652(bedHead, bedHeadState, 3);

        // Table in the middle of the back-left quarter, clear of the partition doorways
        class_2338 tablePos = startPos.method_10069(width / 2 - 2, 1, depth / 2 + 2);
        // width / 2 - 2 = 2 and depth / 2 + 2 = 6, so this block goes at (2, 1, 6), with a second
        // state written directly above it.
        world.method_8652(tablePos, class_2246.field_10620.method_9564(), 3);
        world.method_8652(tablePos.method_10084(), class_2246.field_10119.method_9564(), 3);
    }

    /**
     * Fills x = 1, z = 1 for y = 1..floorHeight - 1 of one floor; with the air hatch at y =
     * floorHeight this makes an unbroken column up to the next floor.
     */
    private void addLadder(class_1937 world, class_2338 floorOrigin, int floorHeight) {
        // Add ladder for vertical movement
        for (int y = 1; y < floorHeight; y++) {
            class_2338 ladderPos = floorOrigin.method_10069(1, y, 1);
            class_2680 ladder = class_2246.field_9983.method_9564()
                    .method_11657(class_2399.field_11253, class_2350.field_11034); // Facing east, on the west wall
            world.method_8652(ladderPos, ladder, 3);
        }
    }

    /**
     * Four lights at y = 3, at (2, 1), (6, 1), (2, 7) and (6, 7) in a 9 x 9 house, plus one at (4,
     * 4, 4). That centre spot lies on the z = 4 partition when rooms is 2 or more; lighting runs
     * after partitions, so the light replaces that wall block.
     */
    private void addLighting(class_1937 world, class_2338 startPos, int width, int depth, int height) {
        // Lights near the corners
        world.method_8652(startPos.method_10069(2, 3, 1), class_2246.field_10099.method_9564(), 3);
        world.method_8652(startPos.method_10069(width - 3, 3, 1), class_2246.field_10099.method_9564(), 3);
        world.method_8652(startPos.method_10069(2, 3, depth - 2), class_2246.field_10099.method_9564(), 3);
        world.method_8652(startPos.method_10069(width - 3, 3, depth - 2), class_2246.field_10099.method_9564(), 3);

        // Main light in the center below the ceiling
        world.method_8652(startPos.method_10069(width / 2, height - 1, depth / 2), class_2246.field_10171.method_9564(), 3);
    }

    /**
     * Each call builds a new array and picks an index uniformly: 5 choices here, 4 in each of the
     * roof and floor pickers. Several states appear in more than one picker, so, for example,
     * walls and roof can come out identical.
     */
    private class_2680 getRandomWallMaterial(Random random) {
        // Variety of materials for walls
        class_2680[] materials = {
                class_2246.field_10161.method_9564(),
                class_2246.field_10148.method_9564(),
                class_2246.field_9975.method_9564(),
                class_2246.field_10445.method_9564(),
                class_2246.field_10056.method_9564()
        };
        return materials[random.nextInt(materials.length)];
    }

    private class_2680 getRandomRoofMaterial(Random random) {
        // Roof materials
        class_2680[] materials = {
                class_2246.field_10161.method_9564(),
                class_2246.field_10075.method_9564(),
                class_2246.field_10340.method_9564(),
                class_2246.field_10445.method_9564()
        };
        return materials[random.nextInt(materials.length)];
    }

    private class_2680 getRandomFloorMaterial(Random random) {
        // Floor materials
        class_2680[] materials = {
                class_2246.field_10161.method_9564(),
                class_2246.field_10340.method_9564(),
                class_2246.field_10445.method_9564(),
                class_2246.field_10056.method_9564()
        };
        return materials[random.nextInt(materials.length)];
    }
}
