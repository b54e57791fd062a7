/*
 * Draws a lake race with OpenGL: e() turns the lake icon path into a RaceTrack, samples 1001
 * points along it for a textured strip, and builds buoys, boat models and the local boat marker.
 * R() clears the screen, draws the strip, queues visible buoys, matches boatsById to the two
 * newest participant maps in the track history, places each boat along the track, moves the camera
 * after the local participant, then flushes the model batch and both decal batches. R() and F()
 * need e() to have run first, because they read lateinit fields that only e() assigns. d() calls
 * d() on the models, batches, font and boat textures that e() and R() created.
 */
package app.lake2

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.opengl.GLES20
import androidx.activity.result.d_2
import androidx.compose.ui.platform.l0_2
import app.animation.RaceTrack
import app.device.DrawHelper
import app.graph.mesh.BoatMarker
import app.graph.mesh.BoatPinColor
import app.graph.mesh.CurveTickMarks
import app.graph.mesh.MainComponent
import app.lake3.LakePathBuilder
import com.ixravik.domain.models.api.lake.LakeParticipant
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.ArrayList
import java.util.LinkedHashMap
import kotlin.math.abs

class LakeRenderer(
    private val lakeWidth: Int,
    private val context: Context,
    private val localParticipantId: String,
) : d_2() {
    private lateinit var modelBatch: i5.e_2
    private lateinit var spriteBatch: h5.f_2
    private lateinit var decalBatch: k5.d_2
    private lateinit var machineTypesDecalBatch: k5.d_2
    private lateinit var viewPort: w5.a_2
    private lateinit var camera: g5.f_2
    /**
     * Track distance of the local participant, copied from its participant.distance in R(). The
     * buoy check in R() reads it before the boats are updated, so buoys use the value from the
     * previous R() call, and 0 until the local boat is first placed.
     */
    private var scrollOffset = 0f
    private lateinit var lakeManager: RaceTrack

    /**
     * Filled in e() with 1001 samples taken at track fractions 0, 0.001, ..., 1.0, then copied
     * into lakeStrip.
     */
    private val lakePoints = ArrayList<r5.h_2>()

    /**
     * LinkedHashMap keeps insertion order, so boats are updated and queued in the order they first
     * appeared in the history.
     */
    private val boatsById = LinkedHashMap<String, RaceParticipantState>()

    private lateinit var buoys: CurveTickMarks
    private lateinit var myBoat: BoatMarker

    private lateinit var mainBoatModel: i5.d_2 // #CADB00
    private lateinit var opponentBoatModel: i5.d_2

    private val mainFont: h5.a_2 by lazy { h5.a_2() }

    private lateinit var participants: List<LakeParticipant>
    private var pendingParticipants: List<LakeParticipant>? = null
    private lateinit var lakeStrip: MainComponent
    private val backgroundColor: g5.b_2

    init {
        // Built once from the hex string and read on every R() call for glClearColor.
        backgroundColor = g5.b_2.g("#081726")
    }

    /**
     * Builds the scene in a fixed order: the track must exist before lakePoints, buoys and the
     * start position are sampled from it, and camera must exist before the decal batches are built
     * with it and before updateCamera runs.
     */
    override fun e() {
        val pathBuilder = LakePathBuilder.instance
        // originalPath only supplies the bounds; a second path from the same builder is the one
        // that is transformed and handed to RaceTrack.
        val originalPath = pathBuilder.createLakeIconPath()

        // flip vertically
        val bounds = RectF()
        originalPath.computeBounds(bounds, true)

        val flippedPath = pathBuilder.createLakeIconPath()
        val flipMatrix = Matrix().apply {
            // Mirrors about the horizontal line through the bounds centre, so the centre stays
            // where it is while points above it move below it.
            postScale(1f, -1f, bounds.centerX(), bounds.centerY())
        }

        flippedPath.transform(flipMatrix)

        val scaleMatrix = Matrix().apply {
            // setScale has no pivot, so this scales about the origin: a centre at (10, 20) after
            // the flip ends up at (15, 30).
            setScale(1.5f, 1.5f) // scale up 1.5x
        }
        flippedPath.transform(scaleMatrix)

        // LakeManager from flippedPath
        lakeManager = RaceTrack(flippedPath, lakeWidth)

        // Graphics setup
        modelBatch = i5.e_2()
        spriteBatch = h5.f_2()
        camera = g5.f_2(
            l0_2.x.x,
            l0_2.x.y
        )
        viewPort = w5.a_2(camera)
        camera.h = 1.0f
        camera.i = 20f
        camera.b()

        // === Generate lake points/curve ===
        for (i in 0..1000) {
            // 0..1000 is inclusive, giving 1001 fractions from 0.0 to 1.0 in steps of 0.001, so
            // both ends of the track are sampled.
            val value = i / 1000.0f
            val point = lakeManager.getPointAt(value)
            lakePoints.add(r5.h_2(point[0], point[1]))
        }

        lakeStrip = MainComponent(lakePoints.toTypedArray())
        // Buoys
        buoys = CurveTickMarks(
            lakeManager,
            modelBatch,
        )

        decalBatch = k5.d_2(k5.a_2(camera))
        machineTypesDecalBatch = k5.d_2(k5.a_2(camera))

        // Boat models
        mainBoatModel = DrawHelper.createCylinderModel(
            "#CADB00",
            "#B2BC00",
        )
        opponentBoatModel = DrawHelper.createCylinderModel(
            "#A7BFD2",
            "#33465b",
        )

        // myBoat setup (still from LakeManager)
        val startPoint = lakeManager.getPointAt(0f / lakeManager.segmentLength)
        val newPos = r5.h_2(startPoint[0], startPoint[1])
        myBoat = BoatMarker(
            newPos,
            mainBoatModel,
            spriteBatch,
            decalBatch,
            machineTypesDecalBatch,
            mainFont,
            false,
            context,
            BoatPinColor("#CADB00", "#B2BC00"),
            BoatPinColor("#CADB00", "#B2BC00"),
        )

        val startCoords = lakeManager.getPointAt(0f)
        val tP = r5.h_2(startCoords[0], startCoords[1])
        // Seeds the camera from the track start and the point at fraction 0.97, so updateCamera
        // gets two distinct points before any participant data exists.
        val endCoords = lakeManager.getPointAt(0.97f)
        val tLK = r5.h_2(endCoords[0], endCoords[1])
        updateCamera(tP, tLK)
    }

    /**
     * Draw order is clear, lake strip, buoys, boats, then decals with depth writes off.
     * modelBatch.a is set to the camera near the start and reset to null at the end, so an
     * exception in between makes the next call throw u5.g_2.
     */
    override fun R() {
        l0_2.z.glClear(GLES20.GL_COLOR_BUFFER_BIT or GLES20.GL_DEPTH_BUFFER_BIT)

        l0_2.z.glEnable(GLES20.GL_TEXTURE_2D)

        // glClear above already ran with the previous clear colour, so backgroundColor takes
        // effect from the next call on; the first call clears with whatever colour was set before.
        l0_2.z.glClearColor(
            backgroundColor.a.toFloat(),
            backgroundColor.b,
            backgroundColor.c,
            backgroundColor.d
        )

        // Draw the lake strip as a textured triangle strip
        if (lakeStrip.points.size > 0) {
            lakeStrip.texture.h()
            val renderer = lakeStrip.renderer
            renderer.l.f(camera.f)
            renderer.a = GLES20.GL_TRIANGLE_STRIP
            val size = lakeStrip.points.size
            // Each pass writes one vertex into renderer.m: a texture slot at k + b + c holding
            // texCoord.n and 0, a colour at b + j, and three position values from b with the third
            // 0. Then b advances by renderer.i and d counts the vertex.
            for (i in 0 until size) {
                val point = lakeStrip.points[i]
                val texCoord = lakeStrip.texCoords[i]

                // texture coordinate
                val vertexIndex = renderer.b
                val texCoordIndex = renderer.k + vertexIndex + renderer.c
                renderer.m[texCoordIndex] = texCoord.n
                renderer.m[texCoordIndex + 1] = 0f
                // c is raised here and reset to 0 once the position is written, so every vertex
                // after the first computes its texture slot with c = 0.
                renderer.c = renderer.c + 2

                // color
                renderer.m[vertexIndex + renderer.j] = lakeStrip.color.e()

                // vertex
                val positionIndex = renderer.b
                renderer.m[positionIndex] = point.n
                renderer.m[positionIndex + 1] = point.w
                renderer.m[positionIndex + 2] = 0f
                renderer.c = 0
                renderer.b = positionIndex + renderer.i
                renderer.d++
            }

            // flush the collected vertices
            if (renderer.d != 0) {
                // Runs only when at least one vertex was written. It passes renderer.m and the
                // write position renderer.b to renderer.e.a.c, then calls mesh.i with the strip
                // mode set above and a count of mesh.b.l() when mesh.b.m() is positive, otherwise
                // mesh.a.s().
                renderer.f.h()
                val shader = renderer.f
                val location = shader.k("u_projModelView", true)
                shader.e()
                l0_2.A.glUniformMatrix4fv(location, 1, false, renderer.l.n, 0)
                for (i in 0 until renderer.h) {
                    renderer.f.w(i, renderer.n[i])
                }
                renderer.e.a.c(renderer.m, renderer.b)
                val mesh = renderer.e
                mesh.i(
                    renderer.f,
                    renderer.a,
                    0,
                    if (mesh.b.m() > 0) mesh.b.l() else mesh.a.s(),
                    mesh.c
                )
                // Resetting the three counters leaves the buffer empty, since every R() call
                // rewrites all strip vertices.
                renderer.c = 0
                renderer.b = 0
                renderer.d = 0
            }
        }

        // Begin the model batch with the camera
        if (modelBatch.a != null) {
            // modelBatch.a is non-null only between the assignment below and its reset to null at
            // the end of R().
            throw u5.g_2("Call end() first.")
        }
        modelBatch.a = camera
        // When modelBatch.e is set, depth test, blending and culling are switched off and
        // renderContext's cached fields are reset to match. Every texture slot is emptied and unit
        // i is mapped back to i.
        if (modelBatch.e) {
            val renderContext = modelBatch.d
            l0_2.z.glDisable(GLES20.GL_DEPTH_TEST)
            renderContext.e = 0
            l0_2.z.glDepthMask(true)
            renderContext.h = true
            l0_2.z.glDisable(GLES20.GL_BLEND)
            renderContext.b = false
            l0_2.z.glDisable(GLES20.GL_CULL_FACE)
            renderContext.d = 0
            renderContext.c = 0
            renderContext.i = 0
            val textureBinder = renderContext.a as o5.d_2
            for (i in 0 until textureBinder.b) {
                textureBinder.c[i] = null
                val unitsMap = textureBinder.d
                if (unitsMap != null) {
                    unitsMap[i] = i
                }
            }
        }

        // Snapshot taken before the boat loop changes scrollOffset, so every buoy in this call is
        // tested against the same value.
        val phase = scrollOffset

        // Markers are queued unconditionally; only segments are filtered by distance.
        for (buoy in buoys.markers) buoy.modelBatch.e(buoy.renderable)
        for (buoy in buoys.segments) {
            // Both positions are reduced modulo lakeWidth and compared three ways so that a
            // segment near the wrap point still shows. With lakeWidth 100, phase 95 and
            // startOffset 3, check1 is 92 but check2 is 100 - 95 + 3 = 8, so an endOffset of 8 or
            // more keeps the segment. Kotlin's % keeps the sign of the dividend.
            val currentPos = phase % lakeWidth.toFloat()
            val startPos = buoy.startOffset % lakeWidth.toFloat()
            val check1 = currentPos - startPos // scroll -phase + buoy.startOffset
            val check2 =
                lakeWidth - currentPos + startPos // scroll -phase - buoy.startOffset
            val check3 =
                lakeWidth - startPos + currentPos // scroll phase - buoy.startOffset
            if (abs(check1) <= buoy.endOffset || abs(check2) <= buoy.endOffset || abs(check3) <= buoy.endOffset) {
                buoy.modelBatch.e(buoy.renderable)
            }
        }

        // Draw myBoat and opponents
        val historyEntries = lakeManager.history.toList()

        if (historyEntries.isNotEmpty()) {
            // Index 1 is the newer participant map and index 0 the older one; with fewer than two
            // entries no boat, not even myBoat, is updated or drawn in this call.
            val newParticipantsMap = historyEntries.getOrNull(1)

            if (newParticipantsMap != null) {
                val oldParticipantsMap = historyEntries.getOrNull(0)

                // Boats whose key is gone from the newer map get d() called on their photo and
                // shadow textures before they are removed.
                oldParticipantsMap?.forEach { array ->
                    if (!newParticipantsMap.containsKey(array.key)) {
                        boatsById[array.key]?.boat?.let {
                            it.photoTexture?.d()
                            it.shadowTexture.d()
                        }
                        boatsById.remove(array.key)
                    }
                }

                // Known keys only receive the newer participant. Unknown keys get a BoatMarker
                // only when animatedDistance is non-null, otherwise they are tried again on the
                // next call. New entries are stored under externalId, while the lookup uses the
                // map key.
                newParticipantsMap.forEach { array ->
                    if (boatsById.containsKey(array.key)) {
                        boatsById[array.key]?.participant = array.value
                    } else {
                        array.value.animatedDistance?.toFloat()?.let { animatedValue ->
                            val point1 =
                                lakeManager.getPointAt(animatedValue / lakeManager.segmentLength)
                            val (x1, y1) = point1
                            val point2 =
                                lakeManager.getPointAt((animatedValue - 0.03f) / lakeManager.segmentLength)
                            val (x2, y2) = point2
                            // dir starts as the difference between the points at d and at d -
                            // 0.03. It is turned 90 degrees by mapping (a, b) to (-b, a), then
                            // passed to b with 2.5 - 0.45 = 2.05 and with the participant's
                            // offset. The result is added to the point at d. Here d - 0.03 is not
                            // wrapped.
                            val dir = r5.h_2()
                            dir.n = x1 - x2
                            dir.w = y1 - y2
                            dir.a()
                            // rotate by 90 degrees
                            val rotatedX = -dir.w
                            val rotatedY = dir.n
                            dir.n = rotatedX
                            dir.w = rotatedY
                            dir.b(2.5f - 0.9f / 2)
                            dir.b(array.value.offset)
                            val b =
                                r5.h_2(x1 + dir.n, y1 + dir.w) // move the point into new position
                            // Remote boats use opponentBoatModel and the grey pin colours; the
                            // seventh argument is true for participants that are not bots.
                            boatsById[array.value.externalId] = RaceParticipantState(
                                array.value,
                                BoatMarker(
                                    b,
                                    opponentBoatModel,
                                    spriteBatch,
                                    decalBatch,
                                    machineTypesDecalBatch,
                                    mainFont,
                                    !array.value.isBot,
                                    context,
                                    BoatPinColor("#A7BFD2", "#33465b"),
                                    BoatPinColor("#545E67", "#1B2530")
                                )
                            )
                        }
                    }
                }

                // The local participant is drawn through myBoat, not its own BoatMarker, and also
                // moves the camera and scrollOffset. Boats earlier in insertion order are rendered
                // with the scrollOffset from the previous call.
                boatsById.forEach { (_, boatState) ->
                    if (boatState.participant.externalId == localParticipantId) {
                        // Falls back to lastDistance when animatedDistance is null; when both are
                        // null the boat is neither updated nor rendered.
                        val currentDistance = boatState.participant.animatedDistance
                            ?: boatState.lastDistance

                        currentDistance?.toFloat()?.let { animatedValue ->
                            val point1 =
                                lakeManager.getPointAt(animatedValue / lakeManager.segmentLength)
                            val (x1, y1) = point1
                            val pos1 = r5.h_2(x1, y1)

                            // Second sample, 0.03 behind the boat. Below 0.03 it wraps to
                            // segmentLength - 0.03 - value, so segmentLength 500 and value 0.01
                            // give 499.96.
                            val modifiedDistance =
                                if (animatedValue >= 0.03f) animatedValue - 0.03f
                                else lakeManager.segmentLength - 0.03f - animatedValue
                            val point2 =
                                lakeManager.getPointAt(modifiedDistance / lakeManager.segmentLength)
                            val (x2, y2) = point2
                            val pos2 = r5.h_2(x2, y2)

                            val dir = r5.h_2()
                            dir.n = pos1.n - pos2.n
                            dir.w = pos1.w - pos2.w
                            dir.a()

                            // main boat scrolled distance
                            scrollOffset = boatState.participant.distance
                            // The fourth argument is true when the distance changed at one-decimal
                            // precision since the last call.
                            myBoat.update(
                                pos1,
                                dir,
                                boatState.participant,
                                isDifferentRounded(animatedValue, boatState.lastDistance),
                                scrollOffset
                            )
                            // The camera is driven by pos1 with pos2 sampled just behind it.
                            updateCamera(pos1, pos2)
                            myBoat.render(modelBatch, scrollOffset, lakeWidth, false)
                            // Kept for the next rounding comparison and as the fallback when
                            // animatedDistance is null.
                            boatState.lastDistance = animatedValue

                            // Leaves only this entry's lambda; iteration goes on with the next
                            // boat.
                            return@forEach
                        }
                    } else {
                        val currentDistance = boatState.participant.animatedDistance
                            ?: boatState.lastDistance

                        currentDistance?.toFloat()?.let { animatedValue ->
                            val point1 =
                                lakeManager.getPointAt(animatedValue / lakeManager.segmentLength)
                            val (x1, y1) = point1

                            val modifiedDistance =
                                if (animatedValue >= 0.03f) animatedValue - 0.03f
                                else lakeManager.segmentLength - 0.03f - animatedValue
                            val point2 =
                                lakeManager.getPointAt(modifiedDistance / lakeManager.segmentLength)
                            val (x2, y2) = point2

                            val dir = r5.h_2()
                            dir.n = x1 - x2
                            dir.w = y1 - y2
                            dir.a()

                            // pos2 is built from dir before the rotation, so update receives the
                            // unrotated difference, while pos1 is the sideways-shifted point,
                            // placed as for a newly created boat.
                            val pos2 = r5.h_2(dir)

                            // rotate by 90 degrees
                            val rotatedX = -dir.w
                            val rotatedY = dir.n
                            dir.n = rotatedX
                            dir.w = rotatedY
                            dir.b(2.5f - 0.9f / 2)
                            dir.b(boatState.participant.offset)
                            val pos1 =
                                r5.h_2(x1 + dir.n, y1 + dir.w) // move the point into new position

                            val isDifferent =
                                isDifferentRounded(animatedValue, boatState.lastDistance)

                            // Remote boats receive their own distance but render with the local
                            // scrollOffset, and isGhost is passed through to render.
                            boatState.boat.update(
                                pos1,
                                pos2,
                                boatState.participant,
                                isDifferent,
                                boatState.participant.distance
                            )
                            boatState.boat.render(
                                modelBatch,
                                scrollOffset,
                                lakeWidth,
                                boatState.participant.isGhost
                            )
                            boatState.lastDistance = animatedValue

                            return@forEach
                        }
                    }
                }
            }
        }

        // Flush the model batch: sort by camera and render with each shader
        val sorter = modelBatch.g
        // Sorts with the camera attached, then handles each queued renderable. b(...) and end()
        // run only when a renderable's shader differs from the previous one, so a run of one
        // shader shares a single pair.
        sorter.n = modelBatch.a
        modelBatch.c.sort(sorter)
        var currentShader: i5.h_2? = null
        var i = 0
        while (i < modelBatch.c.w) {
            val renderable = modelBatch.c.get(i)
            val shader = renderable.e
            if (currentShader != shader) {
                currentShader?.end()
                currentShader = shader
                shader.b(modelBatch.a, modelBatch.d)
            }
            shader.r(renderable)
            i++
        }
        // Ends the last shader; currentShader is still null when nothing was queued.
        currentShader?.end()
        modelBatch.b.e()
        modelBatch.c.clear()
        // Mirrors the setup at the start of R(): GL state is switched off only where
        // renderContext's cached fields show it changed, and texture unit 0 is made active.
        if (modelBatch.e) {
            val renderContext = modelBatch.d
            if (renderContext.e != 0) {
                l0_2.z.glDisable(GLES20.GL_DEPTH_TEST)
            }
            if (!renderContext.h) {
                l0_2.z.glDepthMask(true)
            }
            if (renderContext.b) {
                l0_2.z.glDisable(GLES20.GL_BLEND)
            }
            if (renderContext.i > 0) {
                l0_2.z.glDisable(GLES20.GL_CULL_FACE)
            }
            l0_2.z.glActiveTexture(GLES20.GL_TEXTURE0)
        }
        // Lets the next R() call pass the guard at its start.
        modelBatch.a = null

        // Depth writes stay off while both decal batches run g(). They are switched back on
        // because glClear only clears the depth buffer while writes are enabled.
        l0_2.z.glDepthMask(false)
        decalBatch.g()
        machineTypesDecalBatch.g()
        l0_2.z.glDepthMask(true)
    }

    override fun F(width: Int, height: Int) {
        viewPort.b(width, height)
    }

    /**
     * Calls d() on everything e() created and on the textures of each boat still in boatsById, and
     * on the strip's renderer.f only when renderer.g is set. Boats removed earlier in R() already
     * had their textures handled there.
     */
    override fun d() {
        lakeStrip.texture.d()
        val renderer = lakeStrip.renderer
        if (renderer.g) {
            renderer.f?.d()
        }
        renderer.e.d()
        // Dispose models
        buoys.markerModel.d()
        buoys.segmentModel.d()
        modelBatch.d()
        spriteBatch.d()
        decalBatch.d()
        machineTypesDecalBatch.d()
        myBoat.photoTexture?.d()
        myBoat.shadowTexture.d()
        mainBoatModel.d()
        opponentBoatModel.d()
        mainFont.d()

        boatsById.forEach { (_, boatState) ->
            boatState.boat.photoTexture?.d()
            boatState.boat.shadowTexture.d()
        }
    }

    /**
     * n is the point to follow and n2 a point behind it. The camera position is n plus the vector
     * b(-2.5f) returns for n - n2, with 3.25 as the third component.
     */
    fun updateCamera(n: r5.h_2, n2: r5.h_2) {
        // Equal points would give a zero difference vector, so the camera is left unchanged.
        if (n == n2) return

        val c3DDir = r5.h_2()

        c3DDir.n = n.n - n2.n
        c3DDir.w = n.w - n2.w
        c3DDir.a()

        val cameraPos = c3DDir.b(-2.5f)

        camera.c.h(r5.i_2.z)

        // When the local participant has a boat entry, the target goes through camera.a.b with
        // 0.1f; otherwise camera.a.g receives it directly. Both branches then pass a vector from
        // myBoat.modelInstance.d to camera.a(...).
        if (boatsById[localParticipantId] != null) {
            camera.a.b(
                r5.i_2(
                    n.n + cameraPos.n,
                    n.w + cameraPos.w,
                    3.25f,
                ),
                0.1f
            )
            camera.a.h(camera.a)

            val transform = r5.i_2()
            myBoat.modelInstance.d.a(transform)

            camera.a(transform)
        } else {
            camera.a.g(
                n.n + cameraPos.n,
                n.w + cameraPos.w,
                3.25f,
            )
            val transform = r5.i_2()
            myBoat.modelInstance.d.a(transform)
            camera.a(transform)
        }

        // Runs after all camera changes, as it also does at the end of setup in e().
        camera.b()
    }

    companion object {
        /**
         * Rounds both values to one decimal with RoundingMode.UP, which rounds away from zero:
         * 1.21 and 1.29 both become 1.3, giving false, 1.31 becomes 1.4, giving true, and -1.21
         * becomes -1.3.
         */
        fun isDifferentRounded(
            value: Float,
            compareValue: Float?
        ): Boolean {
            // toString() gives BigDecimal the shortest decimal form of the Float rather than its
            // exact binary value. NaN or infinity makes the constructor throw
            // NumberFormatException.
            val rounded = BigDecimal(value.toString()).setScale(
                1,
                RoundingMode.UP
            ).toFloat()
            val compareRounded = compareValue?.let {
                BigDecimal(it.toString()).setScale(
                    1,
                    RoundingMode.UP
                ).toFloat()
            }
            // A null compareValue never equals a rounded Float, so the first comparison for a boat
            // returns true.
            return rounded != compareRounded
        }
    }
}
