/*
 * Holds only an annotation that lists, in three groups, the classes the dependency-injection
 * framework collects to assemble the application's component tree; the class itself has no
 * members.
 */
package com.android.miaoa.achai.base;

import dagger.hilt.internal.componenttreedeps.ComponentTreeDeps;

import app.hilt.deps.a0_2;
import app.hilt.deps.a1_2;
import app.hilt.deps.a2_2;
import app.hilt.deps.a3;
import app.hilt.deps.a4_2;
import app.hilt.deps.a5_2;
import app.hilt.deps.a6_2;
import app.hilt.deps.a7;
import app.hilt.deps.a8_2;
import app.hilt.deps.b0_2;
import app.hilt.deps.b1_2;
import app.hilt.deps.b2_2;
import app.hilt.deps.b3_2;
import app.hilt.deps.b4_2;
import app.hilt.deps.b5_2;
import app.hilt.deps.b6_2;
import app.hilt.deps.b7;
import app.hilt.deps.b8_2;
import app.hilt.deps.c0_2;
import app.hilt.deps.c1_2;
import app.hilt.deps.c2_2;
import app.hilt.deps.c3_2;
import app.hilt.deps.c4_2;
import app.hilt.deps.c5_2;
import app.hilt.deps.c6_2;
import app.hilt.deps.c7;
import app.hilt.deps.d0;
import app.hilt.deps.d1_2;
import app.hilt.deps.d2;
import app.hilt.deps.d3;
import app.hilt.deps.d4_2;
import app.hilt.deps.d5_2;
import app.hilt.deps.d6_2;
import app.hilt.deps.d7;
import app.hilt.deps.e0_2;
import app.hilt.deps.e1_2;
import app.hilt.deps.e2;
import app.hilt.deps.e3_2;
import app.hilt.deps.e4_2;
import app.hilt.deps.e5_2;
import app.hilt.deps.e6_2;
import app.hilt.deps.e7;
import app.hilt.deps.f0_2;
import app.hilt.deps.f1_2;
import app.hilt.deps.f2;
import app.hilt.deps.f3_2;
import app.hilt.deps.f4_2;
import app.hilt.deps.f5_2;
import app.hilt.deps.f6_2;
import app.hilt.deps.f7;
import app.hilt.deps.g;
import app.hilt.deps.g0_2;
import app.hilt.deps.g1_2;
import app.hilt.deps.g2;
import app.hilt.deps.g3_2;
import app.hilt.deps.g4_2;
import app.hilt.deps.g5_2;
import app.hilt.deps.g6_2;
import app.hilt.deps.g7;
import app.hilt.deps.h;
import app.hilt.deps.h0_2;
import app.hilt.deps.h1_2;
import app.hilt.deps.h2;
import app.hilt.deps.h3_2;
import app.hilt.deps.h4_2;
import app.hilt.deps.h5_2;
import app.hilt.deps.h6_2;
import app.hilt.deps.h7;
import app.hilt.deps.i0_2;
import app.hilt.deps.i1_2;
import app.hilt.deps.i2;
import app.hilt.deps.i3_2;
import app.hilt.deps.i4_2;
import app.hilt.deps.i5_2;
import app.hilt.deps.i6_2;
import app.hilt.deps.i7;
import app.hilt.deps.j;
import app.hilt.deps.j0_2;
import app.hilt.deps.j1_2;
import app.hilt.deps.j2;
import app.hilt.deps.j3_2;
import app.hilt.deps.j4_2;
import app.hilt.deps.j5_2;
import app.hilt.deps.j6_2;
import app.hilt.deps.j7;
import app.hilt.deps.k0_2;
import app.hilt.deps.k1_2;
import app.hilt.deps.k2;
import app.hilt.deps.k3_2;
import app.hilt.deps.k4_2;
import app.hilt.deps.k5_2;
import app.hilt.deps.k6_2;
import app.hilt.deps.k7_2;
import app.hilt.deps.k_2;
import app.hilt.deps.l0_2;
import app.hilt.deps.l1_2;
import app.hilt.deps.l2;
import app.hilt.deps.l3_2;
import app.hilt.deps.l4_2;
import app.hilt.deps.l5_2;
import app.hilt.deps.l6_2;
import app.hilt.deps.l7_2;
import app.hilt.deps.l_2;
import app.hilt.deps.m0_2;
import app.hilt.deps.m1_2;
import app.hilt.deps.m2;
import app.hilt.deps.m3_2;
import app.hilt.deps.m4_2;
import app.hilt.deps.m5_2;
import app.hilt.deps.m6_2;
import app.hilt.deps.m7_2;
import app.hilt.deps.m_2;
import app.hilt.deps.n0_2;
import app.hilt.deps.n1_2;
import app.hilt.deps.n2;
import app.hilt.deps.n3_2;
import app.hilt.deps.n4_2;
import app.hilt.deps.n5_2;
import app.hilt.deps.n6_2;
import app.hilt.deps.n7_2;
import app.hilt.deps.n_2;
import app.hilt.deps.o0_2;
import app.hilt.deps.o1_2;
import app.hilt.deps.o2;
import app.hilt.deps.o3_2;
import app.hilt.deps.o4_2;
import app.hilt.deps.o5_2;
import app.hilt.deps.o6_2;
import app.hilt.deps.o7;
import app.hilt.deps.o_2;
import app.hilt.deps.p0_2;
import app.hilt.deps.p1_2;
import app.hilt.deps.p2;
import app.hilt.deps.p3_2;
import app.hilt.deps.p4_2;
import app.hilt.deps.p5_2;
import app.hilt.deps.p6_2;
import app.hilt.deps.p7_2;
import app.hilt.deps.p_2;
import app.hilt.deps.q0;
import app.hilt.deps.q1_2;
import app.hilt.deps.q2;
import app.hilt.deps.q3_2;
import app.hilt.deps.q4_2;
import app.hilt.deps.q5_2;
import app.hilt.deps.q6_2;
import app.hilt.deps.q7;
import app.hilt.deps.q_2;
import app.hilt.deps.r0;
import app.hilt.deps.r1_2;
import app.hilt.deps.r2_2;
import app.hilt.deps.r3_2;
import app.hilt.deps.r4_2;
import app.hilt.deps.r5_2;
import app.hilt.deps.r6_2;
import app.hilt.deps.r7_2;
import app.hilt.deps.r_2;
import app.hilt.deps.s0;
import app.hilt.deps.s1_2;
import app.hilt.deps.s2;
import app.hilt.deps.s3_2;
import app.hilt.deps.s4_2;
import app.hilt.deps.s5_2;
import app.hilt.deps.s6_2;
import app.hilt.deps.s7_2;
import app.hilt.deps.t0;
import app.hilt.deps.t1_2;
import app.hilt.deps.t2;
import app.hilt.deps.t3_2;
import app.hilt.deps.t4_2;
import app.hilt.deps.t5_2;
import app.hilt.deps.t6_2;
import app.hilt.deps.t7_2;
import app.hilt.deps.t_2;
import app.hilt.deps.u0;
import app.hilt.deps.u1_2;
import app.hilt.deps.u2;
import app.hilt.deps.u3_2;
import app.hilt.deps.u4_2;
import app.hilt.deps.u5_2;
import app.hilt.deps.u6_2;
import app.hilt.deps.u7_2;
import app.hilt.deps.u_2;
import app.hilt.deps.v0;
import app.hilt.deps.v1_2;
import app.hilt.deps.v2;
import app.hilt.deps.v3_2;
import app.hilt.deps.v4_2;
import app.hilt.deps.v5_2;
import app.hilt.deps.v6_2;
import app.hilt.deps.v7_2;
import app.hilt.deps.v_2;
import app.hilt.deps.w0;
import app.hilt.deps.w1_2;
import app.hilt.deps.w2;
import app.hilt.deps.w3_2;
import app.hilt.deps.w4_2;
import app.hilt.deps.w5_2;
import app.hilt.deps.w6_2;
import app.hilt.deps.w7_2;
import app.hilt.deps.w_2;
import app.hilt.deps.x0;
import app.hilt.deps.x1_2;
import app.hilt.deps.x2;
import app.hilt.deps.x3_2;
import app.hilt.deps.x4_2;
import app.hilt.deps.x5_2;
import app.hilt.deps.x6_2;
import app.hilt.deps.x7_2;
import app.hilt.deps.x_2;
import app.hilt.deps.y0;
import app.hilt.deps.y1_2;
import app.hilt.deps.y2;
import app.hilt.deps.y3_2;
import app.hilt.deps.y4_2;
import app.hilt.deps.y5_2;
import app.hilt.deps.y6_2;
import app.hilt.deps.y7_2;
import app.hilt.deps.y_2;
import app.hilt.deps.z0;
import app.hilt.deps.z1;
import app.hilt.deps.z2_2;
import app.hilt.deps.z3_2;
import app.hilt.deps.z4_2;
import app.hilt.deps.z5_2;
import app.hilt.deps.z6;
import app.hilt.deps.z7_2;
import app.hilt.deps.z_2;

/**
 * aggregatedDeps, defineComponentDeps and rootDeps name classes by reference, so every listed
 * class must exist for this to compile. The imports supply the unqualified names, and the o9, j9
 * and a9 names carry their package prefixes. rootDeps names a single class. Removing an import
 * that the list still uses breaks compilation, and removing an entry drops that class from the
 * aggregation.
 */
@ComponentTreeDeps(aggregatedDeps = {o9.a.class, o9.b.class, o9.c.class, o9.d.class, o9.e_2.class, o9.f.class, g.class, h.class,
        o9.i_2.class, j.class, k_2.class, l_2.class, m_2.class, n_2.class, o_2.class, p_2.class, q_2.class, r_2.class,
        o9.s_2.class, t_2.class, u_2.class, v_2.class, w_2.class, x_2.class, y_2.class, z_2.class, a0_2.class,
        b0_2.class, c0_2.class, d0.class, e0_2.class, f0_2.class, g0_2.class, h0_2.class, i0_2.class, j0_2.class,
        k0_2.class, l0_2.class, m0_2.class, n0_2.class, o0_2.class, p0_2.class, q0.class, r0.class, s0.class, t0.class,
        u0.class, v0.class, w0.class, x0.class, y0.class, z0.class, a1_2.class, b1_2.class, c1_2.class, d1_2.class,
        e1_2.class, f1_2.class, g1_2.class, h1_2.class, i1_2.class, j1_2.class, k1_2.class, l1_2.class, m1_2.class,
        n1_2.class, o1_2.class, p1_2.class, q1_2.class, r1_2.class, s1_2.class, t1_2.class, u1_2.class, v1_2.class,
        w1_2.class, x1_2.class, y1_2.class, z1.class, a2_2.class, b2_2.class, c2_2.class, d2.class, e2.class, f2.class,
        g2.class, h2.class, i2.class, j2.class, k2.class, l2.class, m2.class, n2.class, o2.class, p2.class, q2.class,
        r2_2.class, s2.class, t2.class, u2.class, v2.class, w2.class, x2.class, y2.class, z2_2.class, a3.class,
        b3_2.class, c3_2.class, d3.class, e3_2.class, f3_2.class, g3_2.class, h3_2.class, i3_2.class, j3_2.class,
        k3_2.class, l3_2.class, m3_2.class, n3_2.class, o3_2.class, p3_2.class, q3_2.class, r3_2.class, s3_2.class,
        t3_2.class, u3_2.class, v3_2.class, w3_2.class, x3_2.class, y3_2.class, z3_2.class, a4_2.class, b4_2.class,
        c4_2.class, d4_2.class, e4_2.class, f4_2.class, g4_2.class, h4_2.class, i4_2.class, j4_2.class, k4_2.class,
        l4_2.class, m4_2.class, n4_2.class, o4_2.class, p4_2.class, q4_2.class, r4_2.class, s4_2.class, t4_2.class,
        u4_2.class, v4_2.class, w4_2.class, x4_2.class, y4_2.class, z4_2.class, a5_2.class, b5_2.class, c5_2.class,
        d5_2.class, e5_2.class, f5_2.class, g5_2.class, h5_2.class, i5_2.class, j5_2.class, k5_2.class, l5_2.class,
        m5_2.class, n5_2.class, o5_2.class, p5_2.class, q5_2.class, r5_2.class, s5_2.class, t5_2.class, u5_2.class,
        v5_2.class, w5_2.class, x5_2.class, y5_2.class, z5_2.class, a6_2.class, b6_2.class, c6_2.class, d6_2.class,
        e6_2.class, f6_2.class, g6_2.class, h6_2.class, i6_2.class, j6_2.class, k6_2.class, l6_2.class, m6_2.class,
        n6_2.class, o6_2.class, p6_2.class, q6_2.class, r6_2.class, s6_2.class, t6_2.class, u6_2.class, v6_2.class,
        w6_2.class, x6_2.class, y6_2.class, z6.class, a7.class, b7.class, c7.class, d7.class, e7.class, f7.class,
        g7.class, h7.class, i7.class, j7.class, k7_2.class, l7_2.class, m7_2.class, n7_2.class, o7.class, p7_2.class,
        q7.class, r7_2.class, s7_2.class, t7_2.class, u7_2.class, v7_2.class, w7_2.class, x7_2.class, y7_2.class,
        z7_2.class, a8_2.class, b8_2.class}, defineComponentDeps = {j9.a.class, j9.b.class, j9.c.class, j9.d.class,
        j9.e_2.class, j9.f.class, j9.g.class, j9.h.class, j9.i_2.class, j9.j.class, j9.k_2.class, j9.l_2.class,
        j9.m_2.class, j9.n_2.class, j9.o_2.class}, rootDeps = a9.a.class)
public final class HiltAggregator {
}
